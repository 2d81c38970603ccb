/*
 * Router-block base for forms: a subclass supplies a FormBlockOption, and the block's unique name
 * is built from it.
 */
package cn.lanrolin.ams.domain.block.form;

import cn.lanrolin.ams.domain.block.router.AbstractRouterBlock;

/**AMS区块配置感知器*/
public abstract class FormBlockConfigAware extends AbstractRouterBlock {

    @Override
    public String getBlockUniqueName() {
        //获取AMS配置并设置项目关联信息
        getAMSCacheBlockConfig();
        FormBlockOption formBlockOption = (FormBlockOption)this.cacheBlockConfig;
        // For project "demo" and form class com.x.User this gives "formBlock|demo|User".
        String blockUniqueName = "formBlock|" + cacheBlockConfig.projectName + "|" + formBlockOption.formClass.getSimpleName();
        return blockUniqueName;
    }

    @Override
    public abstract FormBlockOption getAMSBlockConfig();
}
