/*
 * List-block button that pairs a label with a developer's ListBlockOperationHandler. By default it
 * sits on each row and refreshList is true. The operation message stays hidden unless
 * showCustomerMessage is set.
 */
package cn.lanrolin.ams.domain.block.common.operation;

import cn.lanrolin.ams.domain.block.common.BlockOperation;
import cn.lanrolin.ams.domain.block.common.BlockOperationType;
import cn.lanrolin.ams.domain.block.list.common.ListBlockOperationHandler;
import cn.lanrolin.ams.module.block.listBlock.common.domain.operation.BlockOperationPosition;

/**查询列表操作*/
public class ListBlockHandlerBlockOperation extends BlockOperation {
    /**操作按钮位置*/
    public BlockOperationPosition position = BlockOperationPosition.Row;
    /**是否刷新列表*/
    public boolean refreshList = true;
    /**是否显示操作消息*/
    public boolean showCustomerMessage;
    /**开发者实现业务*/
    public ListBlockOperationHandler listBlockOperationHandler;

    public ListBlockHandlerBlockOperation(String label, ListBlockOperationHandler listBlockOperationHandler) {
        // The inherited type field starts null, so this tag marks the operation as
        // ListBlockHandler.
        this.blockOperationType = BlockOperationType.ListBlockHandler;
        this.label = label;
        this.listBlockOperationHandler = listBlockOperationHandler;
    }

}
