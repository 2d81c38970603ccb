/*
 * Entry flow for class-list pages that only runs SetClazzListBlockContextListFlow within the same
 * flow context.
 */
package cn.lanrolin.ams.module.block.listBlock.clazzBlock.initial.service;

import cn.lanrolin.ams.module.initial.flow.clazzList.SetClazzListBlockContextListFlow;
import cn.lanrolin.quickflow.domain.FlowContext;
import cn.lanrolin.quickflow.flow.BusinessFlow;

/**初始化ClazzListBlock类型页面*/
public class InitialClazzListBlockListFlow implements BusinessFlow {
    @Override
    public void executeBusinessFlow(FlowContext flowContext) throws Exception {
        flowContext.executeFlowList(new SetClazzListBlockContextListFlow());
    }

    @Override
    public String name() {
        return "初始化ClazzListBlock类型页面";
    }
}
