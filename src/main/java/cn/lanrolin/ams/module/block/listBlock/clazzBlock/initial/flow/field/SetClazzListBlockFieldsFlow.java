/*
 * Turns fields of a class into AMS field options and appends them to a list supplied by the
 * caller. Each option starts with defaults and is then adjusted by
 * HandleAPIFieldListenerCommonFlow before it is added.
 */
package cn.lanrolin.ams.module.block.listBlock.clazzBlock.initial.flow.field;

import cn.lanrolin.ams.domain.block.list.common.AMSFieldOption;
import cn.lanrolin.ams.module.block.listBlock.common.flow.HandleAPIFieldListenerCommonFlow;
import cn.lanrolin.quickflow.domain.FlowContext;
import cn.lanrolin.quickflow.flow.BusinessFlow;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**根据类字段设置AMS字段列表,未指定字段名时使用全部字段*/
public class SetClazzListBlockFieldsFlow implements BusinessFlow {
    @Override
    public void executeBusinessFlow(FlowContext flowContext) throws Exception {
        Class entityClass = flowContext.checkData("entityClass",Class.class);
        // Optional, unlike the other two inputs, which use checkData.
        String[] fieldNames = (String[]) flowContext.getData("fieldNames");
        List<AMSFieldOption> amsFieldOptionList = flowContext.checkData("amsFieldOptionList");

        List<Field> fieldList = new ArrayList<>();
        // A null or empty array means every non-static field declared on the class itself;
        // getDeclaredFields leaves out inherited fields.
        if(null==fieldNames || fieldNames.length==0){
            for(Field field:entityClass.getDeclaredFields()){
                if(!Modifier.isStatic(field.getModifiers())){
                    fieldList.add(field);
                }
            }
        }else{
            for(String fieldName:fieldNames){
                // The given order is kept and static fields are allowed. An unknown name throws
                // NoSuchFieldException, and a repeated name is added twice.
                fieldList.add(entityClass.getDeclaredField(fieldName));
            }
        }
        for(Field field:fieldList){
            AMSFieldOption amsFieldOption = new AMSFieldOption();
            amsFieldOption.name = field.getName();
            amsFieldOption.entityField = field;
            // These defaults (label equal to the field name, type text) remain unless an
            // annotation or the field listener replaces them.
            amsFieldOption.label = field.getName();
            amsFieldOption.amsType = "text";
            // The option must be registered before the listener flow runs, because that flow
            // fetches it by type.
            flowContext.putTemporaryInstanceData(amsFieldOption);
            flowContext.executeFlowList(new HandleAPIFieldListenerCommonFlow());
            // Appends to the caller's list, for example a form context's responseFields, so
            // nothing needs to be copied back.
            amsFieldOptionList.add(amsFieldOption);
        }
    }

    @Override
    public String name() {
        return "设置ClazzListBlock的AMS字段列表";
    }
}
