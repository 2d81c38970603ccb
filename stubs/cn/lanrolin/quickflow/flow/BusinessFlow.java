// Stand-in for the maker's quickflow library (cn.lanrolin.quickflow), which cannot be had: only the members this project calls.
package cn.lanrolin.quickflow.flow;

import cn.lanrolin.quickflow.domain.FlowContext;

/**业务流程*/
public interface BusinessFlow {
    /**执行业务流程*/
    void executeBusinessFlow(FlowContext flowContext) throws Exception;

    /**流程名称*/
    String name();
}
