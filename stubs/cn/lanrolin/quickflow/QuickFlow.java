// Stand-in for the maker's quickflow library (cn.lanrolin.quickflow), which cannot be had: the entry that the start uses.
package cn.lanrolin.quickflow;

import cn.lanrolin.quickflow.domain.FlowContext;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**流程入口,保存跨越多次执行的上下文数据*/
public class QuickFlow {
    /**上下文数据,多次执行共享,实例数据以其类名为键*/
    public final Map<String,Object> contextData = new ConcurrentHashMap<>();

    /**放入上下文实例数据*/
    public QuickFlow putContextInstanceData(Object instance, Class type){
        contextData.put(type.getName(), instance);
        return this;
    }

    /**新建一次执行的流程上下文*/
    public FlowContext newFlowContext(){
        return new FlowContext(this);
    }
}
