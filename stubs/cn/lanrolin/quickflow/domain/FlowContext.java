// Stand-in for the maker's quickflow library (cn.lanrolin.quickflow), which cannot be had: only the members this project calls.
package cn.lanrolin.quickflow.domain;

import cn.lanrolin.quickflow.QuickFlow;
import cn.lanrolin.quickflow.QuickFlowExecutor;
import cn.lanrolin.quickflow.flow.BusinessFlow;
import cn.lanrolin.quickflow.flow.CompositeBusinessFlow;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**一次执行的流程上下文*/
public class FlowContext {
    /**流程入口,保存跨越多次执行的数据*/
    private final QuickFlow quickFlow;
    /**本次执行的临时数据,实例数据以其类名为键*/
    private final Map<String,Object> temporaryData = new HashMap<>();
    /**各层流程链的数据,内层在前*/
    public final Deque<Map<String,Object>> compositeFlowDataStack = new ArrayDeque<>();
    /**本次执行的返回数据*/
    public final Map<String,Object> returnData = new HashMap<>();

    public FlowContext(QuickFlow quickFlow){
        this.quickFlow = quickFlow;
    }

    /**获取数据,不存在时返回null*/
    public Object getData(String name){
        for(Map<String,Object> compositeFlowData:compositeFlowDataStack){
            if(compositeFlowData.containsKey(name)){
                return compositeFlowData.get(name);
            }
        }
        return temporaryData.containsKey(name)?temporaryData.get(name):quickFlow.contextData.get(name);
    }

    /**获取数据,不存在时抛出异常*/
    public <T> T checkData(String name){
        Object value = getData(name);
        if(null==value){
            throw new IllegalArgumentException("流程数据不存在!名称:"+name);
        }
        return (T) value;
    }

    /**获取指定类型的数据,不存在时抛出异常*/
    public <T> T checkData(String name, Class<T> type){
        return type.cast(checkData(name));
    }

    /**获取以类名为键的实例数据,不存在时抛出异常*/
    public <T> T checkInstanceData(Class<T> type){
        return checkData(type.getName(), type);
    }

    /**放入上下文数据,多次执行共享*/
    public FlowContext putContextData(String name, Object value){
        quickFlow.contextData.put(name, value);
        return this;
    }

    /**放入临时实例数据,以其类为键*/
    public FlowContext putTemporaryInstanceData(Object instance){
        return putTemporaryInstanceData(instance, instance.getClass());
    }

    /**放入临时实例数据,以指定类为键*/
    public FlowContext putTemporaryInstanceData(Object instance, Class type){
        temporaryData.put(type.getName(), instance);
        return this;
    }

    /**放入返回数据*/
    public FlowContext putReturnData(String name, Object value){
        returnData.put(name, value);
        return this;
    }

    /**中断当前流程链,上层流程链继续执行*/
    public void brokenCurrentFlow(String reason){
        throw new BrokenCurrentFlowException(reason);
    }

    /**开始一个流程链*/
    public QuickFlowExecutor startFlow(BusinessFlow businessFlow){
        return new QuickFlowExecutor(this).next(businessFlow);
    }

    /**开始一个复合业务流程链*/
    public QuickFlowExecutor startFlow(CompositeBusinessFlow compositeBusinessFlow){
        QuickFlowExecutor quickFlowExecutor = new QuickFlowExecutor(this);
        compositeBusinessFlow.executeCompositeBusiness(quickFlowExecutor);
        return quickFlowExecutor;
    }

    /**作为一个流程链依次执行*/
    public void executeFlowList(BusinessFlow... businessFlows){
        QuickFlowExecutor quickFlowExecutor = new QuickFlowExecutor(this);
        for(BusinessFlow businessFlow:businessFlows){
            quickFlowExecutor.next(businessFlow);
        }
        quickFlowExecutor.execute();
    }

    /**流程中断信号*/
    public static class BrokenCurrentFlowException extends RuntimeException {
        public BrokenCurrentFlowException(String reason){
            super(reason);
        }
    }
}
