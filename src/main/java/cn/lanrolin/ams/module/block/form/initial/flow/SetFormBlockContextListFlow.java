/*
 * Builds one FormBlockContext for each checked form option. The shared block fields come first,
 * then the API prefix, form class and remote selects. Next comes one response field for each form
 * class field, then one operation context for each form handler operation. Each finished context
 * is appended to the initial context's form list, which FormBlockController searches by apiPrefix.
 */
package cn.lanrolin.ams.module.block.form.initial.flow;

import cn.lanrolin.ams.domain.block.common.BlockOption;
import cn.lanrolin.ams.domain.block.common.operation.FormBlockHandlerBlockOperation;
import cn.lanrolin.ams.domain.block.form.FormBlockOption;
import cn.lanrolin.ams.module.block.common.domain.BlockContext;
import cn.lanrolin.ams.module.block.common.flow.SetBlockContextFieldValueFlow;
import cn.lanrolin.ams.module.block.form.initial.domain.FormBlockContext;
import cn.lanrolin.ams.module.block.form.initial.domain.FormBlockOperationContext;
import cn.lanrolin.ams.module.block.listBlock.clazzBlock.initial.flow.field.SetClazzListBlockFieldsFlow;
import cn.lanrolin.ams.module.block.listBlock.common.flow.SetListBlockOperationCommonFlow;
import cn.lanrolin.ams.module.initial.domain.InitialAMSContext;
import cn.lanrolin.quickflow.domain.FlowContext;
import cn.lanrolin.quickflow.flow.BusinessFlow;

import java.util.List;

/**设置FormBlockContext列表*/
public class SetFormBlockContextListFlow implements BusinessFlow {
    @Override
    public void executeBusinessFlow(FlowContext flowContext) throws Exception {
        // Reads the list left by CheckFormBlockOptionFlow, so that flow must run first.
        List<FormBlockOption> formBlockOptionList = flowContext.checkData("formBlockOptionList");
        InitialAMSContext initialAMSContext = flowContext.checkInstanceData(InitialAMSContext.class);
        for(FormBlockOption formBlockOption:formBlockOptionList){
            FormBlockContext formBlockContext = new FormBlockContext();
            // Registers the new context and the option under their base types so that
            // SetBlockContextFieldValueFlow can fetch them as BlockContext and BlockOption.
            flowContext.putTemporaryInstanceData(formBlockContext,BlockContext.class)
                    .putTemporaryInstanceData(formBlockOption,BlockOption.class);
            flowContext.executeFlowList(new SetBlockContextFieldValueFlow());

            // Uses the simple class name, so Feedback in project demo gives
            // formBlock/demo/Feedback. Two form classes with the same simple name in one project
            // get the same prefix.
            formBlockContext.apiPrefix = "formBlock/"+formBlockOption.projectName+"/"+formBlockOption.formClass.getSimpleName();
            formBlockContext.formClass = formBlockOption.formClass;
            formBlockContext.remoteSelectList = formBlockOption.remoteSelectList;
            //表单类全部字段作为响应字段
            flowContext.startFlow(new SetClazzListBlockFieldsFlow())
                    .putCurrentCompositeFlowData("entityClass",formBlockOption.formClass)
                    .putCurrentCompositeFlowData("amsFieldOptionList",formBlockContext.responseFields)
                    .execute();
            //设置表单操作
            for(FormBlockHandlerBlockOperation formBlockHandlerBlockOperation:formBlockOption.formBlockHandlerBlockOperationList){
                FormBlockOperationContext formBlockOperationContext = new FormBlockOperationContext();
                // The shared helper fills the type, label, icon, button type, copy flag and show
                // conditions. Only the handler below is specific to forms.
                SetListBlockOperationCommonFlow.setBlockOperationContext(formBlockOperationContext, formBlockHandlerBlockOperation);
                formBlockOperationContext.formBlockOperationHandler = formBlockHandlerBlockOperation.formBlockOperationHandler;
                formBlockContext.blockOperationContextList.add(formBlockOperationContext);
            }
            initialAMSContext.formBlockContextList.add(formBlockContext);
        }
    }

    @Override
    public String name() {
        return "设置FormBlockContext列表";
    }
}
