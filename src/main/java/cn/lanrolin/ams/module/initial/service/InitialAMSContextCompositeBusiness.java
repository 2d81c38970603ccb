/*
 * Builds a composite business flow that, when run, hands the given QuickFlowExecutor six new flow
 * objects in a fixed order, from CheckInitialAMSContextExistFlow to GetAMSRouterMenuArrayFlow.
 */
package cn.lanrolin.ams.module.initial.service;

import cn.lanrolin.ams.module.block.form.initial.service.InitialFormBlockListFlow;
import cn.lanrolin.ams.module.block.listBlock.clazzBlock.initial.service.InitialClazzListBlockListFlow;
import cn.lanrolin.ams.module.block.listBlock.daoBlock.databaseTable.initial.service.InitialDatabaseTableListBlockListFlow;
import cn.lanrolin.ams.module.block.listBlock.daoBlock.entityTable.initial.service.InitialEntityTableListBlockListFlow;
import cn.lanrolin.ams.module.initial.flow.CheckInitialAMSContextExistFlow;
import cn.lanrolin.ams.module.initial.flow.GetAMSRouterMenuArrayFlow;
import cn.lanrolin.quickflow.QuickFlowExecutor;
import cn.lanrolin.quickflow.flow.CompositeBusinessFlow;

/**初始化AMS上下文复合业务*/
public class InitialAMSContextCompositeBusiness implements CompositeBusinessFlow {

    @Override
    public void executeCompositeBusiness(QuickFlowExecutor quickFlowExecutor) {
        // Each next call is made on the value the previous call returned, so the executor receives
        // the flows in exactly this sequence; reordering the chain changes that sequence.
        quickFlowExecutor.next(new CheckInitialAMSContextExistFlow())
                .next(new InitialClazzListBlockListFlow())
                .next(new InitialDatabaseTableListBlockListFlow())
                .next(new InitialEntityTableListBlockListFlow())
                .next(new InitialFormBlockListFlow())
                .next(new GetAMSRouterMenuArrayFlow());
    }

    @Override
    public String name() {
        // Returns a constant label that does not depend on any state.
        return "初始化AMS上下文信息";
    }
}
