/*
 * Turns entity properties into AMSFieldOption entries appended to the caller's amsFieldOptionList,
 * running a per-field initialisation flow on each one. Subclasses change only that per-field flow,
 * through newFieldOptionFlow.
 */
package cn.lanrolin.ams.module.initial.flow.daoList.database;

import cn.lanrolin.ams.domain.block.list.common.AMSFieldOption;
import cn.lanrolin.quickdao.domain.entity.Entity;
import cn.lanrolin.quickdao.domain.entity.Property;
import cn.lanrolin.quickflow.domain.FlowContext;
import cn.lanrolin.quickflow.flow.BusinessFlow;
import cn.lanrolin.util.domain.check.instance.CheckInstance;
import cn.lanrolin.util.domain.query.instanceList.QueryInstanceList;

import java.util.ArrayList;
import java.util.List;

/**根据实体属性设置AMS字段列表,未指定字段名时使用全部属性*/
public class SetDatabaseTableListBlockFieldsFlow implements BusinessFlow {
    @Override
    public void executeBusinessFlow(FlowContext flowContext) throws Exception {
        Entity entity = flowContext.checkData("entity",Entity.class);
        // This is optional because it uses getData rather than checkData; a missing or empty array
        // selects every property in entity order.
        String[] fieldNames = (String[]) flowContext.getData("fieldNames");
        List<AMSFieldOption> amsFieldOptionList = flowContext.checkData("amsFieldOptionList");

        List<Property> propertyList = entity.properties;
        if(null!=fieldNames && fieldNames.length>0){
            propertyList = new ArrayList<>();
            // Selected properties follow the order of fieldNames rather than the entity's order,
            // and a repeated name yields its option twice.
            for(String fieldName:fieldNames){
                Property property = QueryInstanceList.newQuery(entity.properties)
                        .addQuery("name",fieldName)
                        .execute()
                        .getOne();
                // An unknown name fails with both the table and the field in the message, for
                // example table order_record and field orderNum.
                CheckInstance.newCheck().notNullCheck(property,"字段,涉及表名:"+entity.tableName+",涉及字段:"+fieldName);
                propertyList.add(property);
            }
        }
        for(Property property:propertyList){
            AMSFieldOption amsFieldOption = new AMSFieldOption();
            amsFieldOption.name = property.name;
            amsFieldOption.property = property;
            amsFieldOption.entityField = property.field;
            // The option is exposed as instance data before the per-field flow runs so that the
            // flow works on this field, and it is added to the list only afterwards.
            flowContext.putTemporaryInstanceData(amsFieldOption);
            flowContext.executeFlowList(newFieldOptionFlow());
            amsFieldOptionList.add(amsFieldOption);
        }
    }

    /**单个AMS字段的初始化流程*/
    protected BusinessFlow newFieldOptionFlow() {
        return new InitialDatabaseTableListBlockFieldOptionFlow();
    }

    @Override
    public String name() {
        return "设置DatabaseTableListBlock的AMS字段列表";
    }
}
