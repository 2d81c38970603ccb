// Stand-in for the maker's quickflow library (cn.lanrolin.quickflow), which cannot be had: only the members this project calls.
package cn.lanrolin.quickflow.flow;

import cn.lanrolin.quickflow.QuickFlowExecutor;

/**复合业务流程*/
public interface CompositeBusinessFlow {
    /**向执行器添加流程*/
    void executeCompositeBusiness(QuickFlowExecutor quickFlowExecutor);

    /**复合业务名称*/
    String name();
}
