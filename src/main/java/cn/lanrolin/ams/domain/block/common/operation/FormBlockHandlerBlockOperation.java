/*
 * Form-block button that pairs a label with a developer-supplied FormBlockOperationHandler, which
 * runs the business logic for that button.
 */
package cn.lanrolin.ams.domain.block.common.operation;

import cn.lanrolin.ams.domain.block.common.BlockOperation;
import cn.lanrolin.ams.domain.block.common.BlockOperationType;
import cn.lanrolin.ams.domain.block.form.FormBlockOperationHandler;

/**表单操作*/
public class FormBlockHandlerBlockOperation extends BlockOperation {
    /**开发者实现业务*/
    public FormBlockOperationHandler formBlockOperationHandler;

    public FormBlockHandlerBlockOperation(String label, FormBlockOperationHandler formBlockOperationHandler) {
        // The inherited blockOperationType has no initializer, so without this tag it would stay
        // null.
        this.blockOperationType = BlockOperationType.FormBlockHandler;
        this.label = label;
        this.formBlockOperationHandler = formBlockOperationHandler;
    }
}
