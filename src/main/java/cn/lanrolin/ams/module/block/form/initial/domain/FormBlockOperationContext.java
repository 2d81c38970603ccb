/*
 * Pairs a block operation with the form handler that the user-operation flow calls; the handler is
 * transient, so Java serialization of the context leaves it out.
 */
package cn.lanrolin.ams.module.block.form.initial.domain;

import cn.lanrolin.ams.domain.block.form.FormBlockOperationHandler;
import cn.lanrolin.ams.module.block.common.domain.BlockOperationContext;

public class FormBlockOperationContext extends BlockOperationContext {
    /**FormBlock操作处理器*/
    public transient FormBlockOperationHandler formBlockOperationHandler;
}
