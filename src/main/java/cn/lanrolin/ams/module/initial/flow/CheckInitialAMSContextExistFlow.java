/*
 * Opens AMS initialisation by deciding whether the stored context has to be built again; a newly
 * built context copies the debug flag from QuickAMSOption.
 */
package cn.lanrolin.ams.module.initial.flow;

import cn.lanrolin.ams.domain.option.QuickAMSOption;
import cn.lanrolin.ams.module.initial.domain.InitialAMSContext;
import cn.lanrolin.quickflow.domain.FlowContext;
import cn.lanrolin.quickflow.flow.BusinessFlow;

/**检查AMS上下文是否已初始化,未初始化或调试模式时新建*/
public class CheckInitialAMSContextExistFlow implements BusinessFlow {
    @Override
    public void executeBusinessFlow(FlowContext flowContext) throws Exception {
        InitialAMSContext initialAMSContext = (InitialAMSContext) flowContext.getData(InitialAMSContext.class.getName());
        // brokenCurrentFlow is called only for a stored context while debug is off; when no
        // context is stored, or debug is on, a fresh context is created below.
        if(null!=initialAMSContext && !initialAMSContext.debug){
            flowContext.brokenCurrentFlow("AMS上下文已初始化");
        }
        QuickAMSOption quickAMSOption = flowContext.checkInstanceData(QuickAMSOption.class);
        initialAMSContext = new InitialAMSContext();
        // The flag is read from the option on every rebuild, so the next run's check uses the
        // current setting.
        initialAMSContext.debug = quickAMSOption.debug;
        //上下文数据在之后的请求中继续使用
        flowContext.putContextData(InitialAMSContext.class.getName(), initialAMSContext);
    }

    @Override
    public String name() {
        return "检查AMS上下文是否存在";
    }
}
