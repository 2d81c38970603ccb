package cn.lanrolin.ams.module.block.listBlock.common.domain.context;

import cn.lanrolin.ams.module.block.common.domain.BlockContext;

/**
 * 列表区块上下文信息
 * */
public class ListBlockContext extends BlockContext {
    /**资源区块信息*/
    public ResourceBlockContextOption resourceBlockContextOption = new ResourceBlockContextOption();
    /**列表区块信息*/
    public ListBlockContextOption listBlockContextOption = new ListBlockContextOption();
}
