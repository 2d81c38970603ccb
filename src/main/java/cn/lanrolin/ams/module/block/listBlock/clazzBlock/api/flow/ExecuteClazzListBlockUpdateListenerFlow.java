/*
 * Serves an edit request for a class-backed list block: it takes the request body as a JSONObject
 * from the flow context, finds the update listener on the block's context and passes the body to
 * it; nothing is returned or stored.
 */
package cn.lanrolin.ams.module.block.listBlock.clazzBlock.api.flow;

import cn.lanrolin.ams.domain.block.list.clazz.crud.ClazzListBlockUpdateListener;
import cn.lanrolin.ams.module.block.listBlock.clazzBlock.initial.domain.ClazzListBlockContext;
import cn.lanrolin.quickflow.domain.FlowContext;
import cn.lanrolin.quickflow.flow.BusinessFlow;

import com.alibaba.fastjson.JSONObject;

/**执行ClazzListBlock类型数据的编辑逻辑*/
public class ExecuteClazzListBlockUpdateListenerFlow implements BusinessFlow {
    @Override
    public void executeBusinessFlow(FlowContext flowContext) throws Exception {
        String projectName = flowContext.checkData("projectName");
        String clazzName = flowContext.checkData("clazzName");
        ClazzListBlockContext clazzListBlockContext = flowContext.checkInstanceData(ClazzListBlockContext.class);
        JSONObject requestBody = flowContext.checkData("requestBody",JSONObject.class);

        ClazzListBlockUpdateListener clazzListBlockUpdateListener = clazzListBlockContext.clazzListBlockAPIListener.updateListener;
        // Without an update listener the edit is refused with IllegalArgumentException carrying
        // the project and class names, so the caller can tell which list lacks an edit handler.
        if(null==clazzListBlockUpdateListener){
            throw new IllegalArgumentException("当前列表未配置编辑记录处理器!项目名:"+projectName+",clazz名称:"+clazzName);
        }
        clazzListBlockUpdateListener.update(requestBody);
    }

    @Override
    public String name() {
        return "执行ClazzListBlock类型的编辑逻辑";
    }
}
