/*
 * Computes a block's option once and keeps it in a public field; the menu name is taken from the
 * cached option's displayName. Subclasses supply the option through getAMSBlockConfig.
 */
package cn.lanrolin.ams.domain.block.router;

import cn.lanrolin.ams.domain.block.common.BlockOption;

/**路由区块,缓存区块配置*/
public abstract class AbstractRouterBlock implements RouterBlock {
    /**缓存的区块配置*/
    public BlockOption cacheBlockConfig;

    /**
     * 获取缓存的区块配置,首次调用时获取
     * @return 区块配置
     * */
    public BlockOption getAMSCacheBlockConfig() {
        // A null result is not stored, so getAMSBlockConfig is asked again on the next call.
        if(null==cacheBlockConfig){
            cacheBlockConfig = getAMSBlockConfig();
        }
        return cacheBlockConfig;
    }

    /**
     * 获取区块配置
     * @return 区块配置
     * */
    public abstract BlockOption getAMSBlockConfig();

    @Override
    public String getMenuName() {
        return getAMSCacheBlockConfig().displayName;
    }
}
