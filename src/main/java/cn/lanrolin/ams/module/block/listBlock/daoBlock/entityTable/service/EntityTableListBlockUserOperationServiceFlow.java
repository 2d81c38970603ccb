/*
 * Runs a user-clicked list operation: it loads the block's context, finds the configured operation
 * whose label equals the request's label, passes the request to that operation's handler and
 * returns the handler's result under "handleResult".
 */
package cn.lanrolin.ams.module.block.listBlock.daoBlock.entityTable.service;

import cn.lanrolin.ams.module.block.listBlock.common.domain.context.ListBlockContext;
import cn.lanrolin.ams.module.block.listBlock.common.domain.operation.ListBlockOperationContext;
import cn.lanrolin.ams.module.block.listBlock.common.domain.operation.ListBlockRequest;
import cn.lanrolin.ams.module.block.listBlock.daoBlock.entityTable.flow.SetEntityTableListBlockContextFlow;
import cn.lanrolin.quickflow.domain.FlowContext;
import cn.lanrolin.quickflow.flow.BusinessFlow;
import cn.lanrolin.util.domain.query.instanceList.QueryInstanceList;

import com.alibaba.fastjson.JSON;

import org.apache.commons.lang3.Validate;

public class EntityTableListBlockUserOperationServiceFlow implements BusinessFlow{
    @Override
    public void executeBusinessFlow(FlowContext context) throws Exception {
        // Runs before the two lookups below, which read ListBlockContext and ListBlockRequest from
        // the flow context as instance data.
        context.executeFlowList(new SetEntityTableListBlockContextFlow());
        ListBlockContext listBlockContext = context.checkInstanceData(ListBlockContext.class);
        ListBlockRequest listBlockRequest = context.checkInstanceData(ListBlockRequest.class);

        //查询操作配置项
        ListBlockOperationContext listBlockOperationContext = QueryInstanceList.newQuery(listBlockContext.listBlockContextOption.blockOperationContextList)
                .addQuery("label", listBlockRequest.label)
                .execute()
                .getOne();
        // Validate.notNull throws a NullPointerException with this message naming the label when
        // no operation matches, so a misconfigured button fails here rather than inside the
        // handler call.
        Validate.notNull(listBlockOperationContext,"当前列表未配置操作按钮执行逻辑!按钮名称:"+listBlockRequest.label);

        //执行操作
        Object result = listBlockOperationContext.listBlockOperationHandler.handle(listBlockRequest);
        // The handler result is serialized and parsed back, so a returned object reaches the caller
        // as a JSONObject, a list as a JSONArray and a plain value as itself.
        Object handleResult = JSON.parse(JSON.toJSONString(result));
        // Stored as return data for the caller of this flow.
        context.putReturnData("handleResult", handleResult);
    }

    @Override
    public String name() {
        return "EntityTableListBlock的用户操作服务流程";
    }
}
