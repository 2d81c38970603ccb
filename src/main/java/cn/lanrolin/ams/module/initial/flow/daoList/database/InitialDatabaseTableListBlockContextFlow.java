/*
 * Builds the list-block context for one database-table list block from its
 * DatabaseTableListBlockOption. The option and the shared DatabaseListBlockContext and
 * DatabaseTableListBlockContext objects are looked up by type from the flow context.
 * executeBusinessFlow runs a fixed sequence of steps: the common AMS field option list flow, the
 * id field and API prefix, the response fields, the table-specific list info, the common
 * list-block info and operation flows, and the request fields. Response and request fields are
 * each built by running SetDatabaseTableListBlockFieldsFlow with the entity, a set of field names
 * and the list to fill, all passed as composite flow data.
 */
package cn.lanrolin.ams.module.initial.flow.daoList.database;

import cn.lanrolin.ams.domain.block.list.common.AMSFieldOption;
import cn.lanrolin.ams.domain.block.list.dao.databaseTable.DatabaseTableListBlockOption;
import cn.lanrolin.ams.module.block.listBlock.common.flow.SetListBlockBasicInfoCommonFlow;
import cn.lanrolin.ams.module.block.listBlock.common.flow.SetListBlockOperationCommonFlow;
import cn.lanrolin.ams.module.block.listBlock.daoBlock.common.domain.DatabaseListBlockContext;
import cn.lanrolin.ams.module.block.listBlock.daoBlock.common.flow.SetDAOListBlockAMSFieldOptionListCommonFlow;
import cn.lanrolin.ams.module.block.listBlock.daoBlock.databaseTable.domain.DatabaseTableListBlockContext;
import cn.lanrolin.quickflow.domain.FlowContext;
import cn.lanrolin.quickflow.flow.BusinessFlow;

import java.util.List;

public class InitialDatabaseTableListBlockContextFlow implements BusinessFlow {
    /**
     * Here the AMS field option list flow runs first, before any field list is built; the
     * entity-table variant runs it last.
     */
    @Override
    public void executeBusinessFlow(FlowContext flowContext) throws Exception {
        //设置AMS字段选项列表
        flowContext.executeFlowList(new SetDAOListBlockAMSFieldOptionListCommonFlow());
        //设置资源代码块基本信息
        setResourceBlockBasicInfo(flowContext);
        //设置响应字段
        setResponseFields(flowContext);
        //设置列表代码块基本信息
        setListBlockBasicInfo(flowContext);
        // Runs after setListBlockBasicInfo, so the table-specific daoName, tableName and listener
        // are already in the context when the common flow runs.
        flowContext.executeFlowList(new SetListBlockBasicInfoCommonFlow());
        //设置请求字段
        setRequestFields(flowContext);
        //设置列表代码块操作选项
        flowContext.executeFlowList(new SetListBlockOperationCommonFlow());
    }

    @Override
    public String name() {
        // Human-readable step name returned to the flow framework.
        return "初始化单个DatabaseTableListBlock块上下文信息";
    }

    /**
     * 设置资源代码块基本信息
     * @param flowContext 代码块上下文
     */
    private void setResourceBlockBasicInfo(FlowContext flowContext) {
        // The option's listBlockShowOption supplies the id field and both field-name sets used by
        // this class.
        DatabaseTableListBlockOption amsDatabaseTableListBlockOption = flowContext.checkInstanceData(DatabaseTableListBlockOption.class);
        DatabaseListBlockContext databaseListBlockContext = flowContext.checkInstanceData(DatabaseListBlockContext.class);
        databaseListBlockContext.resourceBlockContextOption.idField = amsDatabaseTableListBlockOption.listBlockShowOption.idField;
        // Example: projectName "demo", daoName "db" and tableName "user" give
        // "databaseTableListBlock/demo/db/user".
        databaseListBlockContext.resourceBlockContextOption.apiPrefix = "databaseTableListBlock/" + amsDatabaseTableListBlockOption.projectName + "/" + amsDatabaseTableListBlockOption.daoName + "/" + amsDatabaseTableListBlockOption.tableName;
    }

    /**
     * 设置响应字段
     *
     * @param flowContext 代码块上下文
     */
    private void setResponseFields(FlowContext flowContext) {
        DatabaseTableListBlockOption databaseTableListBlockOption = flowContext.checkInstanceData(DatabaseTableListBlockOption.class);
        DatabaseListBlockContext databaseListBlockContext = flowContext.checkInstanceData(DatabaseListBlockContext.class);
        // The sub-flow receives the entity, the configured response field names, and
        // resourceBlockContextOption.responseFields as the list it works on.
        flowContext.startFlow(new SetDatabaseTableListBlockFieldsFlow())
                .putCurrentCompositeFlowData("entity",databaseListBlockContext.entity)
                .putCurrentCompositeFlowData("fieldNames",databaseTableListBlockOption.listBlockShowOption.responseFieldNames)
                .putCurrentCompositeFlowData("amsFieldOptionList",databaseListBlockContext.resourceBlockContextOption.responseFields)
                .execute();
        // After the sub-flow, any list stored under "responseAMSFieldOptionList" in the flow
        // context is appended, in order, to the same responseFields list. A missing entry (null)
        // is skipped, and entries already in the list are not checked for duplicates.
        List<AMSFieldOption> responseAMSFieldOptionList = (List<AMSFieldOption>)flowContext.getData("responseAMSFieldOptionList");
        if(null!=responseAMSFieldOptionList){
            for(AMSFieldOption amsFieldOption:responseAMSFieldOptionList){
                databaseListBlockContext.resourceBlockContextOption.responseFields.add(amsFieldOption);
            }
        }
    }

    /**
     * 设置列表代码块基本信息
     *
     * @param flowContext 代码块上下文
     */
    private void setListBlockBasicInfo(FlowContext flowContext) {
        DatabaseTableListBlockContext databaseTableListBlockContext = flowContext.checkInstanceData(DatabaseTableListBlockContext.class);
        DatabaseTableListBlockOption databaseTableListBlockOption = flowContext.checkInstanceData(DatabaseTableListBlockOption.class);
        // Copies daoName, tableName and the listener as they are from the option into the
        // table-specific context.
        databaseTableListBlockContext.daoName = databaseTableListBlockOption.daoName;
        databaseTableListBlockContext.tableName = databaseTableListBlockOption.tableName;
        databaseTableListBlockContext.databaseListBlockListener = databaseTableListBlockOption.databaseListBlockListener;
    }

    /**
     * 设置请求字段
     *
     * @param flowContext 代码块上下文
     */
    private void setRequestFields(FlowContext flowContext) {
        DatabaseTableListBlockOption databaseTableListBlockOption = flowContext.checkInstanceData(DatabaseTableListBlockOption.class);
        // Request fields go to listBlockContextOption.requestFields, not the resource block.
        // Unlike the entity-table variant, requestFieldNames is passed to the sub-flow as is, with
        // no early return when it is null or empty.
        DatabaseListBlockContext databaseListBlockContext = flowContext.checkInstanceData(DatabaseListBlockContext.class);
        //填充请求代码块设置请求字段
        flowContext.startFlow(new SetDatabaseTableListBlockFieldsFlow())
                .putCurrentCompositeFlowData("entity",databaseListBlockContext.entity)
                .putCurrentCompositeFlowData("fieldNames",databaseTableListBlockOption.listBlockShowOption.requestFieldNames)
                .putCurrentCompositeFlowData("amsFieldOptionList",databaseListBlockContext.listBlockContextOption.requestFields)
                .execute();
    }
}
