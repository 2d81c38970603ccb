/*
 * Finds the class-list block context whose project name and clazzName equal the values in the flow
 * data. It registers that context as temporary instance data under its own class and under
 * ListBlockContext, so later flows can ask for either type.
 */
package cn.lanrolin.ams.module.block.listBlock.clazzBlock.flow;

import cn.lanrolin.ams.module.block.listBlock.clazzBlock.domain.ClazzListBlockContext;
import cn.lanrolin.ams.module.block.listBlock.common.domain.context.ListBlockContext;
import cn.lanrolin.ams.module.initial.domain.InitialAMSContext;
import cn.lanrolin.quickflow.domain.FlowContext;
import cn.lanrolin.quickflow.flow.BusinessFlow;

/**根据项目名和clazz名称设置当前ClazzListBlockContext*/
public class SetClazzListBlockContextFlow implements BusinessFlow {
    @Override
    public void executeBusinessFlow(FlowContext flowContext) throws Exception {
        String projectName = flowContext.checkData("projectName",String.class);
        String clazzName = flowContext.checkData("clazzName",String.class);
        InitialAMSContext initialAMSContext = flowContext.checkInstanceData(InitialAMSContext.class);
        for(ListBlockContext listBlockContext:initialAMSContext.listBlockContextList){
            // The instanceof check skips the other list kinds, and the first match wins. For
            // example, demo with User selects the user list from ExampleBlocks.
            if(listBlockContext instanceof ClazzListBlockContext
                    && projectName.equals(listBlockContext.projectName)
                    && clazzName.equals(((ClazzListBlockContext) listBlockContext).clazzName)){
                flowContext.putTemporaryInstanceData(listBlockContext)
                        .putTemporaryInstanceData(listBlockContext,ListBlockContext.class);
                return;
            }
        }
        // Matching is case-sensitive, so clazzName "user" ends here with an exception naming both
        // values.
        throw new IllegalArgumentException("未找到ClazzListBlock配置!项目名:"+projectName+",clazz名称:"+clazzName);
    }

    @Override
    public String name() {
        return "设置ClazzListBlockContext";
    }
}
