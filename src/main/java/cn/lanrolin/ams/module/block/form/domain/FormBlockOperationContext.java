package cn.lanrolin.ams.module.block.form.domain;

import cn.lanrolin.ams.domain.block.form.FormBlockOperationHandler;
import cn.lanrolin.ams.module.block.common.domain.BlockOperationContext;

/**
 * 表单操作上下文信息
 * */
public class FormBlockOperationContext extends BlockOperationContext {
    /**操作处理器*/
    public transient FormBlockOperationHandler formBlockOperationHandler;
}
