/*
 * Prepares one AMSFieldOption, taken from the flow context, for a database-table list block. It
 * sets the label from the column name or comment and derives amsType from the column's database
 * type. It then runs the common API field listener flow and last checks that label and amsType are
 * not null. Because the listener flow runs between the setters and the check, whatever it leaves
 * in those two fields is what the check sees.
 */
package cn.lanrolin.ams.module.initial.flow.daoList.database;

import cn.lanrolin.ams.domain.block.list.common.AMSFieldOption;
import cn.lanrolin.ams.module.block.listBlock.common.flow.HandleAPIFieldListenerCommonFlow;
import cn.lanrolin.ams.module.block.listBlock.daoBlock.common.domain.DatabaseListBlockContext;
import cn.lanrolin.quickflow.domain.FlowContext;
import cn.lanrolin.quickflow.flow.BusinessFlow;

import org.apache.commons.lang3.Validate;

public class InitialDatabaseTableListBlockFieldOptionFlow implements BusinessFlow {

    @Override
    public void executeBusinessFlow(FlowContext flowContext) throws Exception {
        setAMSFieldLabel(flowContext);
        setAMSFieldType(flowContext);
        flowContext.executeFlowList(new HandleAPIFieldListenerCommonFlow());
        checkAMSField(flowContext);
    }

    @Override
    public String name() {
        return "初始化DatabaseTableListBlock类型的ams字段";
    }

    /**
     * 设置字段标签
     * @param flowContext 流程上下文
     */
    private void setAMSFieldLabel(FlowContext flowContext) {
        AMSFieldOption amsFieldOption = flowContext.checkInstanceData(AMSFieldOption.class);
        // Switching on a String throws NullPointerException when column is null.
        switch(amsFieldOption.property.column){
            case "id":{
                amsFieldOption.label = "自增id";
            }break;
            case "created_at":{
                amsFieldOption.label = "创建时间";
            }break;
            case "updated_at":{
                amsFieldOption.label = "更新时间";
            }break;
            // Any other column takes its comment as label; a null comment leaves the label null,
            // and checkAMSField then fails unless the listener flow has set a label.
            default:amsFieldOption.label = amsFieldOption.property.comment;
        }
    }

    /**
     * 设置字段AMS类型
     * @param flowContext 流程上下文
     */
    private void setAMSFieldType(FlowContext flowContext) {
        DatabaseListBlockContext databaseListBlockContext = flowContext.checkInstanceData(DatabaseListBlockContext.class);
        AMSFieldOption amsFieldOption = flowContext.checkInstanceData(AMSFieldOption.class);
        // The DAO's database provider maps the column type to a Java class name; the switch below
        // only needs that name.
        String javaType = databaseListBlockContext.dao.getDatabaseProvider().convertColumnTypeToJavaType(amsFieldOption.property.columnType);
        // Example: a column mapped to "java.time.LocalDateTime" gets "datetime", while one mapped
        // to "java.lang.Integer" matches no case and gets "text". A null javaType throws
        // NullPointerException.
        switch (javaType){
            case "java.util.Date":
            case "java.time.LocalDate":{
                amsFieldOption.amsType = "date";
            }break;
            case "java.sql.Timestamp":
            case "java.time.LocalDateTime":{
                amsFieldOption.amsType = "datetime";
            }break;
            case "com.alibaba.fastjson.JSONObject":
            case "com.alibaba.fastjson.JSONArray":{
                amsFieldOption.amsType = "textarea";
            }break;
            default:{
                amsFieldOption.amsType = "text";
            }
        }
    }

    /**
     * 检查AMSField项
     * @param flowContext 流程上下文
     */
    private void checkAMSField(FlowContext flowContext) {
        AMSFieldOption amsFieldOption = flowContext.checkInstanceData(AMSFieldOption.class);
        String tableName = amsFieldOption.property.entity.tableName;
        String column = amsFieldOption.property.column;
        // Validate.notNull throws NullPointerException with this message, naming the table and
        // column, so a bad field stops the flow.
        Validate.notNull(amsFieldOption.label,"[DatabaseTableListBlock]字段标签字段信息为空!"+"涉及表名:"+tableName+",涉及字段:"+column);
        Validate.notNull(amsFieldOption.amsType,"[DatabaseTableListBlock]字段ams类型信息为空!"+"涉及表名:"+tableName+",涉及字段:"+column);
    }
}
