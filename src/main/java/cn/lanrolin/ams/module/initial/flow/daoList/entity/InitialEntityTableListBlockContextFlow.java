/*
 * Builds the list-block context for one entity-table list block from its
 * EntityTableListBlockOption. The option and the shared DatabaseListBlockContext and
 * EntityTableListBlockContext objects are looked up by type from the flow context.
 * executeBusinessFlow sets the id field and API prefix, then the response fields and the
 * entity-specific list info. It then runs the common list-block info flow, the request fields and
 * the common operation flow, and runs the AMS field option list flow last. Response and request
 * fields are filled by SetEntityTableListBlockFieldsFlow, which receives the entity, a set of
 * field names and the target list as composite flow data.
 */
package cn.lanrolin.ams.module.initial.flow.daoList.entity;

import cn.lanrolin.ams.domain.block.list.dao.entityTable.EntityTableListBlockOption;
import cn.lanrolin.ams.module.block.listBlock.common.flow.SetListBlockBasicInfoCommonFlow;
import cn.lanrolin.ams.module.block.listBlock.common.flow.SetListBlockOperationCommonFlow;
import cn.lanrolin.ams.module.block.listBlock.daoBlock.common.domain.DatabaseListBlockContext;
import cn.lanrolin.ams.module.block.listBlock.daoBlock.common.flow.SetDAOListBlockAMSFieldOptionListCommonFlow;
import cn.lanrolin.ams.module.block.listBlock.daoBlock.entityTable.domain.EntityTableListBlockContext;
import cn.lanrolin.quickflow.domain.FlowContext;
import cn.lanrolin.quickflow.flow.BusinessFlow;

public class InitialEntityTableListBlockContextFlow implements BusinessFlow {
    @Override
    public void executeBusinessFlow(FlowContext flowContext) throws Exception {
        //设置资源代码块基本信息
        setResourceBlockBasicInfo(flowContext);
        //设置响应字段
        setResponseFields(flowContext);
        //设置列表代码块基本信息
        setListBlockBasicInfo(flowContext);
        // Runs after setListBlockBasicInfo, so daoName, entityClassName and the listener are
        // already in the context when the common flow runs.
        flowContext.executeFlowList(new SetListBlockBasicInfoCommonFlow());
        //设置请求字段
        setRequestFields(flowContext);
        //设置列表代码块操作选项
        flowContext.executeFlowList(new SetListBlockOperationCommonFlow());
        //设置AMS字段选项列表
        flowContext.executeFlowList(new SetDAOListBlockAMSFieldOptionListCommonFlow());
    }

    @Override
    public String name() {
        // Human-readable step name returned to the flow framework.
        return "初始化单个EntityTableListBlock块上下文信息";
    }

    /**
     * 设置资源代码块基本信息
     * @param flowContext 代码块上下文
     */
    private void setResourceBlockBasicInfo(FlowContext flowContext) {
        EntityTableListBlockOption entityTableListBlockOption = flowContext.checkInstanceData(EntityTableListBlockOption.class);
        DatabaseListBlockContext databaseListBlockContext = flowContext.checkInstanceData(DatabaseListBlockContext.class);
        databaseListBlockContext.resourceBlockContextOption.idField = entityTableListBlockOption.listBlockShowOption.idField;
        // Uses the entity class's simple name, with no package. Example: projectName "demo",
        // daoName "db" and a class named User give "entityTableListBlock/demo/db/User".
        databaseListBlockContext.resourceBlockContextOption.apiPrefix = "entityTableListBlock/" + entityTableListBlockOption.projectName + "/" + entityTableListBlockOption.daoName + "/" + entityTableListBlockOption.entityClass.getSimpleName();
    }

    /**
     * 设置响应字段
     *
     * @param flowContext 代码块上下文
     */
    private void setResponseFields(FlowContext flowContext) {
        EntityTableListBlockOption entityTableListBlockOption = flowContext.checkInstanceData(EntityTableListBlockOption.class);
        DatabaseListBlockContext databaseListBlockContext = flowContext.checkInstanceData(DatabaseListBlockContext.class);
        // Fills resourceBlockContextOption.responseFields. Unlike the database-table variant,
        // nothing is read back from "responseAMSFieldOptionList" afterwards.
        flowContext.startFlow(new SetEntityTableListBlockFieldsFlow())
                .putCurrentCompositeFlowData("entity",databaseListBlockContext.entity)
                .putCurrentCompositeFlowData("fieldNames",entityTableListBlockOption.listBlockShowOption.responseFieldNames)
                .putCurrentCompositeFlowData("amsFieldOptionList",databaseListBlockContext.resourceBlockContextOption.responseFields)
                .execute();
    }

    /**
     * 设置列表代码块基本信息
     *
     * @param flowContext 代码块上下文
     */
    private void setListBlockBasicInfo(FlowContext flowContext) {
        EntityTableListBlockContext entityTableListBlockContext = flowContext.checkInstanceData(EntityTableListBlockContext.class);
        EntityTableListBlockOption entityTableListBlockOption = flowContext.checkInstanceData(EntityTableListBlockOption.class);
        entityTableListBlockContext.daoName = entityTableListBlockOption.daoName;
        // Stores the same simple class name that was used in the API prefix.
        entityTableListBlockContext.entityClassName = entityTableListBlockOption.entityClass.getSimpleName();
        entityTableListBlockContext.databaseListBlockListener = entityTableListBlockOption.databaseListBlockListener;
    }

    /**
     * 设置请求字段
     *
     * @param flowContext 代码块上下文
     */
    private void setRequestFields(FlowContext flowContext) {
        EntityTableListBlockOption entityTableListBlockOption = flowContext.checkInstanceData(EntityTableListBlockOption.class);
        DatabaseListBlockContext databaseListBlockContext = flowContext.checkInstanceData(DatabaseListBlockContext.class);
        // A null or zero-length requestFieldNames array skips the sub-flow entirely, leaving
        // listBlockContextOption.requestFields as it was.
        if(null==entityTableListBlockOption.listBlockShowOption.requestFieldNames || entityTableListBlockOption.listBlockShowOption.requestFieldNames.length==0){
            return;
        }
        //填充请求代码块设置请求字段
        flowContext.startFlow(new SetEntityTableListBlockFieldsFlow())
                .putCurrentCompositeFlowData("entity",databaseListBlockContext.entity)
                .putCurrentCompositeFlowData("fieldNames",entityTableListBlockOption.listBlockShowOption.requestFieldNames)
                .putCurrentCompositeFlowData("amsFieldOptionList",databaseListBlockContext.listBlockContextOption.requestFields)
                .execute();
    }
}
