// Stand-in for the maker's quickflow library (cn.lanrolin.quickflow), which cannot be had: only the members this project calls.
package cn.lanrolin.quickflow;

import cn.lanrolin.quickflow.domain.FlowContext;
import cn.lanrolin.quickflow.flow.BusinessFlow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**流程链执行器*/
public class QuickFlowExecutor {
    private final FlowContext flowContext;
    private final List<BusinessFlow> businessFlowList = new ArrayList<>();
    private final Map<String,Object> compositeFlowData = new HashMap<>();

    public QuickFlowExecutor(FlowContext flowContext){
        this.flowContext = flowContext;
    }

    /**添加下一个流程*/
    public QuickFlowExecutor next(BusinessFlow businessFlow){
        businessFlowList.add(businessFlow);
        return this;
    }

    /**放入当前流程链的数据*/
    public QuickFlowExecutor putCurrentCompositeFlowData(String name, Object value){
        compositeFlowData.put(name, value);
        return this;
    }

    /**按顺序执行流程链,流程中断时结束本链*/
    public FlowContext execute(){
        flowContext.compositeFlowDataStack.push(compositeFlowData);
        try {
            for(BusinessFlow businessFlow:businessFlowList){
                businessFlow.executeBusinessFlow(flowContext);
            }
        }catch (FlowContext.BrokenCurrentFlowException e){
            //当前流程链被中断
        }catch (RuntimeException e){
            throw e;
        }catch (Exception e){
            throw new IllegalStateException(e.getMessage(), e);
        }finally {
            flowContext.compositeFlowDataStack.pop();
        }
        return flowContext;
    }
}
