/*
 * Gathers every FormBlockConfigAware bean from the Spring context, asks each for its option and
 * checks the required parts. It links each option back to its bean as routerBlock. The resulting
 * list is stored under "formBlockOptionList", where SetFormBlockContextListFlow reads it.
 */
package cn.lanrolin.ams.module.block.form.initial.flow;

import cn.lanrolin.ams.domain.block.form.FormBlockConfigAware;
import cn.lanrolin.ams.domain.block.form.FormBlockOption;
import cn.lanrolin.quickflow.domain.FlowContext;
import cn.lanrolin.quickflow.flow.BusinessFlow;
import cn.lanrolin.util.domain.check.instance.CheckInstance;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.context.ApplicationContext;

/**检查所有FormBlockOption对象*/
public class CheckFormBlockOptionFlow implements BusinessFlow {
    @Override
    public void executeBusinessFlow(FlowContext flowContext) throws Exception {
        ApplicationContext applicationContext = flowContext.checkInstanceData(ApplicationContext.class);
        Map<String, FormBlockConfigAware> map = applicationContext.getBeansOfType(FormBlockConfigAware.class);
        // With no form beans, the current flow is marked broken with this message.
        if(map.isEmpty()){
            flowContext.brokenCurrentFlow("无FormBlock配置类列表信息");
        }

        List<FormBlockOption> formBlockOptionList = new ArrayList<>();
        for(FormBlockConfigAware formBlockConfigAware:map.values()){
            // Called directly rather than through a cache, so in the example a new option object
            // is built here.
            FormBlockOption formBlockOption = formBlockConfigAware.getAMSBlockConfig();
            String className = formBlockConfigAware.getClass().getName();
            // Each check message carries the bean's runtime class name, such as an anonymous class
            // inside ExampleBlocks. Project name and display name must be non-empty, and the
            // option and form class non-null.
            CheckInstance.newCheck()
                    .notNullCheck(formBlockOption,"表单配置,涉及类名:["+className+"]")
                    .notEmptyCheck(formBlockOption.projectName,"项目名称,涉及类名:["+className+"]")
                    .notEmptyCheck(formBlockOption.displayName,"表单显示名称,涉及类名:["+className+"]")
                    .notNullCheck(formBlockOption.formClass,"表单实体类,涉及类名:["+className+"]");
            // Stores the bean on its own option so later code can reach the block from the option.
            formBlockOption.routerBlock = formBlockConfigAware;
            formBlockOptionList.add(formBlockOption);
        }
        // The key must match the one SetFormBlockContextListFlow reads.
        flowContext.putContextData("formBlockOptionList", formBlockOptionList);
    }

    @Override
    public String name() {
        return "检查FormBlockOption对象列表";
    }
}
