/*
 * Serves a paging request for a class-backed list block. It reads the project name, class name,
 * condition map and the list block's context from the flow context, then hands the conditions to
 * the list listener configured on that context. The returned paging response is stored as
 * temporary instance data, so later steps can pick it up by type.
 */
package cn.lanrolin.ams.module.block.listBlock.clazzBlock.api.flow;

import cn.lanrolin.ams.domain.block.list.clazz.crud.ClazzListBlockListListener;
import cn.lanrolin.ams.domain.block.list.common.ListBlockPagingResponse;
import cn.lanrolin.ams.module.block.listBlock.clazzBlock.initial.domain.ClazzListBlockContext;
import cn.lanrolin.quickflow.domain.FlowContext;
import cn.lanrolin.quickflow.flow.BusinessFlow;

import com.alibaba.fastjson.JSONObject;

/**执行ClazzListBlock类型的列表分页逻辑*/
public class ExecuteClazzListBlockPagingListenerFlow implements BusinessFlow {
    @Override
    public void executeBusinessFlow(FlowContext flowContext) throws Exception {
        String projectName = flowContext.checkData("projectName");
        String clazzName = flowContext.checkData("clazzName");
        ClazzListBlockContext clazzListBlockContext = flowContext.checkInstanceData(ClazzListBlockContext.class);
        JSONObject conditionMap = flowContext.checkData("conditionMap");

        ClazzListBlockListListener clazzListBlockListener = clazzListBlockContext.clazzListBlockAPIListener.listListener;
        // A block without a list listener is rejected with IllegalArgumentException naming the
        // project and class, rather than failing later on a null reference.
        if(null==clazzListBlockListener){
            throw new IllegalArgumentException("当前列表未配置分页查询逻辑!项目名:"+projectName+",clazz名称:"+clazzName);
        }
        ListBlockPagingResponse listBlockPagingResponse = clazzListBlockListener.list(conditionMap);
        flowContext.putTemporaryInstanceData(listBlockPagingResponse);
    }

    @Override
    public String name() {
        return "执行ClazzListBlock类型的列表分页逻辑";
    }
}
