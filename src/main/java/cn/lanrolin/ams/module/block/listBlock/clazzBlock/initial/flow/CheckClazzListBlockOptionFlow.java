/*
 * Collects every Spring bean implementing ClazzListBlockConfigAware, asks each one for its list
 * block option and checks the option's required settings. Each option is linked back to the bean
 * that produced it. The resulting list is stored in the flow context under
 * "clazzListBlockOptionList", where SetClazzListBlockContextListFlow reads it.
 */
package cn.lanrolin.ams.module.block.listBlock.clazzBlock.initial.flow;

import cn.lanrolin.ams.domain.block.list.clazz.ClazzListBlockConfigAware;
import cn.lanrolin.ams.domain.block.list.clazz.ClazzListBlockOption;
import cn.lanrolin.quickflow.domain.FlowContext;
import cn.lanrolin.quickflow.flow.BusinessFlow;
import cn.lanrolin.util.domain.check.instance.CheckInstance;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.context.ApplicationContext;

/**检查所有ClazzListBlockOption对象*/
public class CheckClazzListBlockOptionFlow implements BusinessFlow {
    @Override
    public void executeBusinessFlow(FlowContext flowContext) throws Exception {
        ApplicationContext applicationContext = flowContext.checkInstanceData(ApplicationContext.class);
        Map<String, ClazzListBlockConfigAware> map = applicationContext.getBeansOfType(ClazzListBlockConfigAware.class);
        // With no such beans, the flow context is told to break the current flow with a message
        // saying there is no configuration.
        if(map.isEmpty()){
            flowContext.brokenCurrentFlow("无ClazzListBlock配置类列表信息");
        }

        List<ClazzListBlockOption> clazzListBlockOptionList = new ArrayList<>();
        for(ClazzListBlockConfigAware clazzListBlockConfigAware:map.values()){
            ClazzListBlockOption clazzListBlockOption = clazzListBlockConfigAware.getAMSBlockConfig();
            // The bean's runtime class name is used only to label check messages, so a failing
            // option can be traced to its configuration class.
            String clazzName = clazzListBlockConfigAware.getClass().getName();
            // Project name, display name, request class, response class and AMS class name are all
            // required; the request and response classes later drive field generation.
            CheckInstance.newCheck()
                    .notNullCheck(clazzListBlockOption,"clazz表配置,涉及类名:["+clazzName+"]")
                    .notEmptyCheck(clazzListBlockOption.projectName,"项目名称,涉及类名:["+clazzName+"]")
                    .notEmptyCheck(clazzListBlockOption.displayName,"表显示名称,涉及类名:["+clazzName+"]")
                    .notNullCheck(clazzListBlockOption.requestClass,"请求类,涉及类名:["+clazzName+"]")
                    .notNullCheck(clazzListBlockOption.responseClass,"响应类,涉及类名:["+clazzName+"]")
                    .notEmptyCheck(clazzListBlockOption.clazzName,"唯一AMS类名,涉及类名:["+clazzName+"]");
            // Keeps a reference to the configuring bean on the option as routerBlock.
            clazzListBlockOption.routerBlock = clazzListBlockConfigAware;
            clazzListBlockOptionList.add(clazzListBlockOption);
        }
        flowContext.putContextData("clazzListBlockOptionList", clazzListBlockOptionList);
    }

    @Override
    public String name() {
        return "检查ClazzListBlockOption对象列表";
    }
}
