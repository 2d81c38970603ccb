/*
 * Holds one QuickFlow whose context data outlives single requests, so the InitialAMSContext is
 * reused across calls. The constructor seeds the Spring context, the options and the listener as
 * context instance data. initial() runs the initialisation composite, and execute() makes sure a
 * context exists before it runs a request flow in a fresh FlowContext.
 */
package cn.lanrolin.ams.module.config.bean;

import cn.lanrolin.ams.domain.option.QuickAMSListener;
import cn.lanrolin.ams.domain.option.QuickAMSOption;
import cn.lanrolin.ams.module.config.domain.QuickAMSException;
import cn.lanrolin.ams.module.initial.domain.InitialAMSContext;
import cn.lanrolin.ams.module.initial.service.InitialAMSContextCompositeBusiness;
import cn.lanrolin.quickflow.QuickFlow;
import cn.lanrolin.quickflow.QuickFlowExecutor;
import cn.lanrolin.quickflow.domain.FlowContext;
import cn.lanrolin.quickflow.flow.BusinessFlow;

import java.util.Map;

import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

/**
 * 流程执行器,AMS上下文在多次请求间保存
 * */
@Component
public class AMSFlowExecutor {
    private final QuickFlow quickFlow = new QuickFlow();

    public AMSFlowExecutor(ApplicationContext applicationContext, QuickAMSOption quickAMSOption, QuickAMSListener quickAMSListener) {
        quickFlow.putContextInstanceData(applicationContext, ApplicationContext.class)
                .putContextInstanceData(quickAMSOption, QuickAMSOption.class)
                .putContextInstanceData(quickAMSListener, QuickAMSListener.class);
    }

    /**
     * 初始化AMS上下文,已初始化且非调试模式时返回已有上下文
     * @return AMS上下文
     * */
    public InitialAMSContext initial() {
        try {
            return quickFlow.newFlowContext()
                    .startFlow(new InitialAMSContextCompositeBusiness())
                    .execute()
                    .checkInstanceData(InitialAMSContext.class);
        }catch (RuntimeException e){
            throw new QuickAMSException(e);
        }
    }

    /**
     * 获取AMS上下文,未初始化时初始化
     * @return AMS上下文
     * */
    public InitialAMSContext getInitialAMSContext() {
        // Reads the key that CheckInitialAMSContextExistFlow writes with putContextData. Only a
        // missing entry triggers initial(), so in debug mode a rebuild happens through initial()
        // and never here.
        InitialAMSContext initialAMSContext = (InitialAMSContext) quickFlow.contextData.get(InitialAMSContext.class.getName());
        return null==initialAMSContext?initial():initialAMSContext;
    }

    /**
     * 执行业务流程
     * @param businessFlow 业务流程
     * @param dataMap 流程数据
     * @param instances 流程实例数据
     * @return 流程上下文
     * */
    public FlowContext execute(BusinessFlow businessFlow, Map<String,Object> dataMap, Object... instances) {
        // Called only for its side effect: it initialises the context on the first request.
        getInitialAMSContext();
        FlowContext flowContext = quickFlow.newFlowContext();
        // Each instance goes in as temporary instance data, for example the ListBlockRequest body
        // passed by a controller.
        for(Object instance:instances){
            flowContext.putTemporaryInstanceData(instance);
        }
        QuickFlowExecutor quickFlowExecutor = flowContext.startFlow(businessFlow);
        // Map entries become composite-flow data that can be read by key, such as "projectName".
        dataMap.forEach(quickFlowExecutor::putCurrentCompositeFlowData);
        try {
            return quickFlowExecutor.execute();
        }catch (RuntimeException e){
            // Runtime failures from the flow, like those from initialisation above, surface as a
            // QuickAMSException wrapping the cause.
            throw new QuickAMSException(e);
        }
    }
}
