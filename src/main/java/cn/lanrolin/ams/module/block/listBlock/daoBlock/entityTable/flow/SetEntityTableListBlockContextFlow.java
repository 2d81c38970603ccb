/*
 * Picks, from the list blocks built at initialisation, the entity-table context whose project, DAO
 * name and entity class name all equal the request's path values. It then registers that context
 * as instance data under its own class and under ListBlockContext for the rest of the request.
 */
package cn.lanrolin.ams.module.block.listBlock.daoBlock.entityTable.flow;

import cn.lanrolin.ams.module.block.listBlock.common.domain.context.ListBlockContext;
import cn.lanrolin.ams.module.block.listBlock.daoBlock.entityTable.domain.EntityTableListBlockContext;
import cn.lanrolin.ams.module.initial.domain.InitialAMSContext;
import cn.lanrolin.quickflow.domain.FlowContext;
import cn.lanrolin.quickflow.flow.BusinessFlow;

/**根据项目名,Dao名称和实体类名设置当前EntityTableListBlockContext*/
public class SetEntityTableListBlockContextFlow implements BusinessFlow {
    @Override
    public void executeBusinessFlow(FlowContext flowContext) throws Exception {
        String projectName = flowContext.checkData("projectName",String.class);
        String daoName = flowContext.checkData("daoName",String.class);
        String entityClassName = flowContext.checkData("entityClassName",String.class);
        InitialAMSContext initialAMSContext = flowContext.checkInstanceData(InitialAMSContext.class);
        // This is a linear scan in which the first match wins, so duplicate configurations resolve
        // to the earliest one in the list.
        for(ListBlockContext listBlockContext:initialAMSContext.listBlockContextList){
            // equals is called on the request values, so null fields on a stored context simply
            // fail to match.
            if(listBlockContext instanceof EntityTableListBlockContext
                    && projectName.equals(listBlockContext.projectName)
                    && daoName.equals(((EntityTableListBlockContext) listBlockContext).daoName)
                    && entityClassName.equals(((EntityTableListBlockContext) listBlockContext).entityClassName)){
                flowContext.putTemporaryInstanceData(listBlockContext)
                        .putTemporaryInstanceData(listBlockContext,ListBlockContext.class);
                return;
            }
        }
        // When nothing matches, for example because the entity class name is misspelled, the
        // request ends with an exception naming all three values.
        throw new IllegalArgumentException("未找到EntityTableListBlock配置!项目名:"+projectName+",Dao名称:"+daoName+",实体类名:"+entityClassName);
    }

    @Override
    public String name() {
        return "设置EntityTableListBlockContext";
    }
}
