/*
 * An edit for a class-backed list. It runs the context setup flow, reads the ClazzListBlockContext
 * and the requestBody, and hands the body to the configured update listener. Nothing is stored
 * back in the flow context.
 */
package cn.lanrolin.ams.module.block.listBlock.clazzBlock.service;

import cn.lanrolin.ams.domain.block.list.clazz.crud.ClazzListBlockUpdateListener;
import cn.lanrolin.ams.module.block.listBlock.clazzBlock.domain.ClazzListBlockContext;
import cn.lanrolin.ams.module.block.listBlock.clazzBlock.flow.SetClazzListBlockContextFlow;
import cn.lanrolin.quickflow.domain.FlowContext;
import cn.lanrolin.quickflow.flow.BusinessFlow;

import com.alibaba.fastjson.JSONObject;

public class ClazzListBlockUpdateServiceFlow implements BusinessFlow {
    @Override
    public void executeBusinessFlow(FlowContext flowContext) throws Exception {
        // This step never puts ClazzListBlockContext into the context itself, so this call must
        // stay ahead of the read below.
        flowContext.executeFlowList(new SetClazzListBlockContextFlow());
        String projectName = flowContext.checkData("projectName",String.class);
        String clazzName = flowContext.checkData("clazzName",String.class);
        ClazzListBlockContext clazzListBlockContext = flowContext.checkInstanceData(ClazzListBlockContext.class);
        JSONObject requestBody = flowContext.checkData("requestBody",JSONObject.class);
        ClazzListBlockUpdateListener clazzListBlockUpdateListener = clazzListBlockContext.clazzListBlockAPIListener.updateListener;
        // A list without an update listener fails with IllegalArgumentException that names the
        // project and class.
        if(null==clazzListBlockUpdateListener){
            throw new IllegalArgumentException("当前列表未配置编辑记录处理器!项目名:"+projectName+",clazz名称:"+clazzName);
        }
        // The whole request body goes to the listener unchanged, and any result comes back only
        // through the listener's own effects.
        clazzListBlockUpdateListener.update(requestBody);
    }

    @Override
    public String name() {
        return "ClazzListBlock类型的更新操作服务流程";
    }
}
