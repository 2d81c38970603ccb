/*
 * A paging query for a class-backed list. It first runs the context setup flow, then reads the
 * project and class names, the ClazzListBlockContext and the conditionMap from the flow context.
 * It hands conditionMap to the configured list listener and stores the paging response for later
 * steps.
 */
package cn.lanrolin.ams.module.block.listBlock.clazzBlock.service;

import cn.lanrolin.ams.domain.block.list.clazz.crud.ClazzListBlockListListener;
import cn.lanrolin.ams.domain.block.list.common.ListBlockPagingResponse;
import cn.lanrolin.ams.module.block.listBlock.clazzBlock.domain.ClazzListBlockContext;
import cn.lanrolin.ams.module.block.listBlock.clazzBlock.flow.SetClazzListBlockContextFlow;
import cn.lanrolin.quickflow.domain.FlowContext;
import cn.lanrolin.quickflow.flow.BusinessFlow;

import com.alibaba.fastjson.JSONObject;

public class ClazzListBlockListServiceFlow implements BusinessFlow {
    @Override
    public void executeBusinessFlow(FlowContext flowContext) throws Exception {
        // This step never puts ClazzListBlockContext into the context itself, so this call must
        // stay ahead of the read below.
        flowContext.executeFlowList(new SetClazzListBlockContextFlow());
        // The project and class names are used only to build the error message below.
        String projectName = flowContext.checkData("projectName",String.class);
        String clazzName = flowContext.checkData("clazzName",String.class);
        ClazzListBlockContext clazzListBlockContext = flowContext.checkInstanceData(ClazzListBlockContext.class);
        JSONObject conditionMap = flowContext.checkData("conditionMap",JSONObject.class);
        ClazzListBlockListListener clazzListBlockListListener = clazzListBlockContext.clazzListBlockAPIListener.listListener;
        // A list without a list listener fails with IllegalArgumentException that names the
        // project and class.
        if(null==clazzListBlockListListener){
            throw new IllegalArgumentException("当前列表未配置分页查询逻辑!项目名:"+projectName+",clazz名称:"+clazzName);
        }
        ListBlockPagingResponse listBlockPagingResponse = clazzListBlockListListener.list(conditionMap);
        // The response is kept as temporary instance data, not as return data.
        flowContext.putTemporaryInstanceData(listBlockPagingResponse);
    }

    @Override
    public String name() {
        return "ClazzListBlock类型的分页查询服务流程";
    }
}
