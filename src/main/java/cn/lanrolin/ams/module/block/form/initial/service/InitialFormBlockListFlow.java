/*
 * Runs CheckFormBlockOptionFlow and then SetFormBlockContextListFlow as one chained flow on the
 * shared flow context; the second runs after the first, so it can read whatever data the check
 * step leaves there.
 */
package cn.lanrolin.ams.module.block.form.initial.service;

import cn.lanrolin.ams.module.block.form.initial.flow.CheckFormBlockOptionFlow;
import cn.lanrolin.ams.module.block.form.initial.flow.SetFormBlockContextListFlow;
import cn.lanrolin.quickflow.domain.FlowContext;
import cn.lanrolin.quickflow.flow.BusinessFlow;

public class InitialFormBlockListFlow implements BusinessFlow {
    @Override
    public void executeBusinessFlow(FlowContext flowContext) throws Exception {
        flowContext.startFlow(new CheckFormBlockOptionFlow())
                .next(new SetFormBlockContextListFlow())
                .execute();
    }

    @Override
    public String name() {
        return "初始化FormBlock类型页面";
    }
}
