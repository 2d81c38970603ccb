package cn.lanrolin.ams.domain.block.common;

import cn.lanrolin.ams.domain.block.router.RouterBlock;

/**块配置设置*/
public class BlockOption {
    /**工程名*/
    public String projectName;
    /**显示名称*/
    public String displayName;
    /**路由区块*/
    public transient RouterBlock routerBlock;
}
