/*
 * Prepares one AMSFieldOption, taken from the flow context, for an entity-table list block. It
 * sets the label and derives amsType from the reflected Java field type. It then runs the common
 * API field listener flow and last checks that label and amsType are not null. The label step also
 * presets amsType for three known columns, and the type step leaves any amsType that is already
 * set.
 */
package cn.lanrolin.ams.module.initial.flow.daoList.entity;

import cn.lanrolin.ams.domain.block.list.common.AMSFieldOption;
import cn.lanrolin.ams.module.block.listBlock.common.flow.HandleAPIFieldListenerCommonFlow;
import cn.lanrolin.quickflow.domain.FlowContext;
import cn.lanrolin.quickflow.flow.BusinessFlow;

import org.apache.commons.lang3.Validate;

public class InitialEntityTableListBlockFieldOptionFlow implements BusinessFlow {

    @Override
    public void executeBusinessFlow(FlowContext flowContext) throws Exception {
        setAMSFieldLabel(flowContext);
        setAMSFieldType(flowContext);
        flowContext.executeFlowList(new HandleAPIFieldListenerCommonFlow());
        checkAMSField(flowContext);
    }

    @Override
    public String name() {
        return "初始化EntityTableListBlock类型的ams字段";
    }

    /**
     * 设置字段标签
     * @param flowContext 流程上下文
     */
    private void setAMSFieldLabel(FlowContext flowContext) {
        AMSFieldOption amsFieldOption = flowContext.checkInstanceData(AMSFieldOption.class);
        // Switching on a null column throws NullPointerException.
        switch(amsFieldOption.property.column){
            case "id":{
                amsFieldOption.label = "自增id";
                // These presets win over type detection, because setAMSFieldType returns early
                // once amsType is non-null.
                amsFieldOption.amsType = "text";
            }break;
            case "created_at":{
                amsFieldOption.label = "创建时间";
                amsFieldOption.amsType = "datetime";
            }break;
            case "updated_at":{
                amsFieldOption.label = "更新时间";
                amsFieldOption.amsType = "datetime";
            }break;
            // Here amsType is left as it came in; a null comment leaves the label null, and
            // checkAMSField fails unless the listener flow sets one.
            default:amsFieldOption.label = amsFieldOption.property.comment;
        }
    }

    /**
     * 设置字段AMS类型
     * @param flowContext 流程上下文
     */
    private void setAMSFieldType(FlowContext flowContext) {
        AMSFieldOption amsFieldOption = flowContext.checkInstanceData(AMSFieldOption.class);
        // Keeps any amsType already present, whether it comes from the presets above or was on the
        // option when it arrived.
        if(null!=amsFieldOption.amsType){
            return;
        }
        // Uses the declared type of the reflected field. Example: a java.util.Date field gets
        // "date", and an int field ("int") falls through to "text".
        String javaType = amsFieldOption.property.field.getType().getName();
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
        // Unlike the database variant, errors name the entity class and property name rather than
        // the table and column.
        String entityName = amsFieldOption.property.entity.clazz.getName();
        String name = amsFieldOption.property.name;
        // Validate.notNull throws NullPointerException with this message when either value is
        // still missing.
        Validate.notNull(amsFieldOption.label,"[EntityTableListBlock]字段标签字段信息为空!"+"涉及实体类名:"+entityName+",涉及字段:"+name);
        Validate.notNull(amsFieldOption.amsType,"[EntityTableListBlock]字段ams类型信息为空!"+"涉及实体类名:"+entityName+",涉及字段:"+name);
    }
}
