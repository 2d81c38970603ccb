/*
 * Turns each configured operation of a list option into an operation context on the list context.
 * The common fields come from the static helper, which the form flow also uses. The handler,
 * dialog and field-tab operations each add their own fields. The contexts keep the option's order.
 */
package cn.lanrolin.ams.module.block.listBlock.common.flow;

import cn.lanrolin.ams.domain.block.common.BlockOperation;
import cn.lanrolin.ams.domain.block.common.operation.ListBlockHandlerBlockOperation;
import cn.lanrolin.ams.domain.block.common.operation.OpenDialogBlockOperation;
import cn.lanrolin.ams.domain.block.common.operation.OpenFieldTabBlockOperation;
import cn.lanrolin.ams.domain.block.list.common.ListBlockOption;
import cn.lanrolin.ams.module.block.common.domain.BlockOperationContext;
import cn.lanrolin.ams.module.block.listBlock.common.domain.context.ListBlockContext;
import cn.lanrolin.ams.module.block.listBlock.common.domain.operation.ListBlockOperationContext;
import cn.lanrolin.quickflow.domain.FlowContext;
import cn.lanrolin.quickflow.flow.BusinessFlow;

/**设置列表通用操作*/
public class SetListBlockOperationCommonFlow implements BusinessFlow {
    @Override
    public void executeBusinessFlow(FlowContext flowContext) throws Exception {
        ListBlockOption listBlockOption = flowContext.checkInstanceData(ListBlockOption.class);
        ListBlockContext listBlockContext = flowContext.checkInstanceData(ListBlockContext.class);
        // Each call appends new contexts, so running it twice on the same list context duplicates
        // them.
        for(BlockOperation blockOperation:listBlockOption.blockOperationList){
            ListBlockOperationContext listBlockOperationContext = new ListBlockOperationContext();
            setBlockOperationContext(listBlockOperationContext, blockOperation);
            // The branches exclude each other. An operation of any other type gets only the common
            // fields.
            if(blockOperation instanceof ListBlockHandlerBlockOperation){
                ListBlockHandlerBlockOperation listBlockHandlerBlockOperation = (ListBlockHandlerBlockOperation) blockOperation;
                // Stores the enum as its name, for example "Row".
                listBlockOperationContext.position = listBlockHandlerBlockOperation.position.name();
                listBlockOperationContext.refreshList = listBlockHandlerBlockOperation.refreshList;
                listBlockOperationContext.showCustomerMessage = listBlockHandlerBlockOperation.showCustomerMessage;
                listBlockOperationContext.listBlockOperationHandler = listBlockHandlerBlockOperation.listBlockOperationHandler;
            }else if(blockOperation instanceof OpenDialogBlockOperation){
                OpenDialogBlockOperation openDialogBlockOperation = (OpenDialogBlockOperation) blockOperation;
                // Stores the target block's unique name rather than the block itself.
                listBlockOperationContext.routerUniqueKey = openDialogBlockOperation.routerBlock.getBlockUniqueName();
                listBlockOperationContext.routerFieldNameMap = openDialogBlockOperation.routerFieldNameMap;
            }else if(blockOperation instanceof OpenFieldTabBlockOperation){
                // Copies the list of field names that the tab switches to.
                listBlockOperationContext.fieldNames = ((OpenFieldTabBlockOperation) blockOperation).fieldNames;
            }
            listBlockContext.listBlockContextOption.blockOperationContextList.add(listBlockOperationContext);
        }
    }

    /**
     * 设置各类操作共有的上下文信息
     * @param blockOperationContext 操作上下文
     * @param blockOperation 操作按钮
     */
    public static void setBlockOperationContext(BlockOperationContext blockOperationContext, BlockOperation blockOperation) {
        // Enum values are stored as their names, for example "Primary" for the button type, so
        // blockOperationType and blockButtonType must be non-null.
        blockOperationContext.type = blockOperation.blockOperationType.name();
        blockOperationContext.label = blockOperation.label;
        blockOperationContext.icon = blockOperation.icon;
        blockOperationContext.buttonType = blockOperation.blockButtonType.name();
        blockOperationContext.copyResult = blockOperation.copyResult;
        // Shares the option's list of show conditions instead of copying it.
        blockOperationContext.showButtonOptionList = blockOperation.showButtonOptionList;
    }

    @Override
    public String name() {
        return "设置列表通用操作";
    }
}
