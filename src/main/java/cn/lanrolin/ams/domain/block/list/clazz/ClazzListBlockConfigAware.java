/*
 * Router-block base for class-driven list blocks: a subclass supplies a ClazzListBlockOption, and
 * the block's unique name is built from it.
 */
package cn.lanrolin.ams.domain.block.list.clazz;

import cn.lanrolin.ams.domain.block.router.AbstractRouterBlock;

/**AMS区块配置感知器*/
public abstract class ClazzListBlockConfigAware extends AbstractRouterBlock {

    @Override
    public String getBlockUniqueName() {
        //获取AMS配置并设置项目关联信息
        getAMSCacheBlockConfig();
        ClazzListBlockOption clazzListBlockOption = (ClazzListBlockOption)this.cacheBlockConfig;
        // For project "demo" and clazzName "order" this gives "clazzListBlock|demo|order".
        String blockUniqueName = "clazzListBlock|"+cacheBlockConfig.projectName+ "|" + clazzListBlockOption.clazzName;
        return blockUniqueName;
    }

    @Override
    public abstract ClazzListBlockOption getAMSBlockConfig();
}
