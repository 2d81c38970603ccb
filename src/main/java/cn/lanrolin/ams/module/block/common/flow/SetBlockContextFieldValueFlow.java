/*
 * A flow step that reads a BlockContext and a BlockOption from the flow context. It copies the
 * option's project and display names into the context and sets the context's unique key from the
 * option's router block.
 */
package cn.lanrolin.ams.module.block.common.flow;

import cn.lanrolin.ams.domain.block.common.BlockOption;
import cn.lanrolin.ams.module.block.common.domain.BlockContext;
import cn.lanrolin.quickflow.domain.FlowContext;
import cn.lanrolin.quickflow.flow.BusinessFlow;

/**
 * 设置BlockContext的部分字段
 * */
public class SetBlockContextFieldValueFlow implements BusinessFlow {
    @Override
    public void executeBusinessFlow(FlowContext flowContext) throws Exception {
        BlockContext blockContext = flowContext.checkInstanceData(BlockContext.class);
        BlockOption blockOption = flowContext.checkInstanceData(BlockOption.class);
        blockContext.projectName = blockOption.projectName;
        blockContext.displayName = blockOption.displayName;
        // The key is whatever the block's getBlockUniqueName returns, so it depends on the block
        // type.
        blockContext.uniqueKey = blockOption.routerBlock.getBlockUniqueName();
    }

    @Override
    public String name() {
        // Returns the step's display label, which means "set BlockContext field info".
        return "设置BlockContext字段信息";
    }
}
