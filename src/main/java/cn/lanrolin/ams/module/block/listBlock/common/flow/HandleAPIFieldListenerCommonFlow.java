/*
 * Completes one AMS field option in two stages. First, the annotations on its backing field set
 * the label, type, info, default value and a disable property. Then the user-supplied field
 * listener from QuickAMSOption gets the option. The listener runs last, so it can override
 * anything an annotation set; in the example, the listener turns remark into textarea.
 */
package cn.lanrolin.ams.module.block.listBlock.common.flow;

import cn.lanrolin.ams.domain.annotation.AMSFieldDefaultValue;
import cn.lanrolin.ams.domain.annotation.AMSFieldInfo;
import cn.lanrolin.ams.domain.annotation.AMSFieldLabel;
import cn.lanrolin.ams.domain.annotation.AMSFieldProperty;
import cn.lanrolin.ams.domain.annotation.AMSFieldType;
import cn.lanrolin.ams.domain.block.list.common.AMSFieldOption;
import cn.lanrolin.ams.domain.option.QuickAMSOption;
import cn.lanrolin.quickflow.domain.FlowContext;
import cn.lanrolin.quickflow.flow.BusinessFlow;

import java.lang.reflect.Field;

/**处理字段注解与自定义字段监听器*/
public class HandleAPIFieldListenerCommonFlow implements BusinessFlow {
    @Override
    public void executeBusinessFlow(FlowContext flowContext) throws Exception {
        AMSFieldOption amsFieldOption = flowContext.checkInstanceData(AMSFieldOption.class);
        QuickAMSOption quickAMSOption = flowContext.checkInstanceData(QuickAMSOption.class);
        //字段注解
        Field field = amsFieldOption.entityField;
        // A field option without a backing field skips the annotations but still reaches the
        // listener.
        if(null!=field){
            if(field.isAnnotationPresent(AMSFieldLabel.class)){
                amsFieldOption.label = field.getAnnotation(AMSFieldLabel.class).value();
            }
            if(field.isAnnotationPresent(AMSFieldType.class)){
                amsFieldOption.amsType = field.getAnnotation(AMSFieldType.class).value();
            }
            if(field.isAnnotationPresent(AMSFieldInfo.class)){
                amsFieldOption.info = field.getAnnotation(AMSFieldInfo.class).value();
            }
            if(field.isAnnotationPresent(AMSFieldDefaultValue.class)){
                amsFieldOption.defaultValue = field.getAnnotation(AMSFieldDefaultValue.class).value();
            }
            if(field.isAnnotationPresent(AMSFieldProperty.class)){
                // Only the disable attribute is copied, into props under the key "disable".
                amsFieldOption.props.put("disable", field.getAnnotation(AMSFieldProperty.class).disable());
            }
        }
        //自定义处理字段信息
        if(null!=quickAMSOption.amsFieldListener){
            quickAMSOption.amsFieldListener.handleAMSField(amsFieldOption);
        }
    }

    @Override
    public String name() {
        return "处理字段注解与自定义字段监听器";
    }
}
