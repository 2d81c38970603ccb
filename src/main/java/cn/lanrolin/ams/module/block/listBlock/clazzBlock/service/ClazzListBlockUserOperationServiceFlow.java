/*
 * Runs a custom button operation for a class-backed list. After context setup it looks up the
 * configured operation whose label matches the request's label and calls its handler with the
 * whole request. The handler's result is put in the flow's return data.
 */
package cn.lanrolin.ams.module.block.listBlock.clazzBlock.service;

import cn.lanrolin.ams.module.block.listBlock.clazzBlock.flow.SetClazzListBlockContextFlow;
import cn.lanrolin.ams.module.block.listBlock.common.domain.context.ListBlockContext;
import cn.lanrolin.ams.module.block.listBlock.common.domain.operation.ListBlockOperationContext;
import cn.lanrolin.ams.module.block.listBlock.common.domain.operation.ListBlockRequest;
import cn.lanrolin.quickflow.domain.FlowContext;
import cn.lanrolin.quickflow.flow.BusinessFlow;
import cn.lanrolin.util.domain.query.instanceList.QueryInstanceList;

import com.alibaba.fastjson.JSON;

import org.apache.commons.lang3.Validate;

public class ClazzListBlockUserOperationServiceFlow implements BusinessFlow {
    @Override
    public void executeBusinessFlow(FlowContext flowContext) throws Exception {
        // This step never puts the list context or the request into the context itself, so this
        // call must stay ahead of the reads below.
        flowContext.executeFlowList(new SetClazzListBlockContextFlow());
        ListBlockContext listBlockContext = flowContext.checkInstanceData(ListBlockContext.class);
        ListBlockRequest listBlockRequest = flowContext.checkInstanceData(ListBlockRequest.class);
        // The label is the only key used to match the request to a configured operation.
        ListBlockOperationContext listBlockOperationContext = QueryInstanceList.newQuery(listBlockContext.listBlockContextOption.blockOperationContextList)
                .addQuery("label",listBlockRequest.label)
                .execute()
                .getOne();
        // If no operation matches, commons-lang Validate.notNull throws NullPointerException with
        // the button label in the message.
        Validate.notNull(listBlockOperationContext,"当前列表未配置操作按钮执行逻辑!按钮名称:"+listBlockRequest.label);
        Object result = listBlockOperationContext.listBlockOperationHandler.handle(listBlockRequest);
        // The result is serialized and parsed back, so an object is stored as a JSONObject, a list
        // as a JSONArray and a plain value as itself under handleResult.
        Object handleResult = JSON.parse(JSON.toJSONString(result));
        // Stored as return data, unlike the paging flow, which keeps its response as temporary
        // instance data.
        flowContext.putReturnData("handleResult",handleResult);
    }

    @Override
    public String name() {
        return "ClazzListBlock类型的用户自定义操作服务流程";
    }
}
