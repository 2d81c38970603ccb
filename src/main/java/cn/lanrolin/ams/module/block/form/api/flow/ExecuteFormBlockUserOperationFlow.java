/*
 * Runs a form block's user operation. It reads the block's context and the incoming request from
 * the flow context, then picks the operation context whose label matches the request's label. It
 * calls that operation's handler with the request and stores the handler's JSON result as return
 * data under the key "result".
 */
package cn.lanrolin.ams.module.block.form.api.flow;

import cn.lanrolin.ams.domain.block.form.FormBlockRequest;
import cn.lanrolin.ams.module.block.form.initial.domain.FormBlockContext;
import cn.lanrolin.ams.module.block.form.initial.domain.FormBlockOperationContext;
import cn.lanrolin.quickflow.domain.FlowContext;
import cn.lanrolin.quickflow.flow.BusinessFlow;
import cn.lanrolin.util.domain.query.instanceList.QueryInstanceList;

import com.alibaba.fastjson.JSONObject;

import org.apache.commons.lang3.Validate;

/**执行FormBlock的用户操作逻辑*/
public class ExecuteFormBlockUserOperationFlow implements BusinessFlow {
    @Override
    public void executeBusinessFlow(FlowContext flowContext) throws Exception {
        FormBlockContext formBlockContext = flowContext.checkInstanceData(FormBlockContext.class);
        FormBlockRequest formBlockRequest = flowContext.checkInstanceData(FormBlockRequest.class);

        // Filters the block's operation contexts by their label field against the request's label
        // and takes one match for the clicked button.
        FormBlockOperationContext formBlockOperationContext = QueryInstanceList.newQuery(formBlockContext.blockOperationContextList)
                .addQuery("label",formBlockRequest.label)
                .execute()
                .getOne();
        // Validate.notNull throws NullPointerException, with the button label in the message, when
        // no operation context matched the label.
        Validate.notNull(formBlockOperationContext,"当前表单未配置操作按钮执行逻辑!按钮名称:"+formBlockRequest.label);
        JSONObject result = formBlockOperationContext.formBlockOperationHandler.handle(formBlockRequest);
        flowContext.putReturnData("result",result);
    }

    @Override
    public String name() {
        return "执行FormBlock的用户操作逻辑";
    }
}
