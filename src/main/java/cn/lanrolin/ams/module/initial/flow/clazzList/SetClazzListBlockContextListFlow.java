/*
 * Turns every ClazzListBlockConfigAware bean found in the Spring ApplicationContext into a
 * ClazzListBlockContext and appends it to InitialAMSContext.listBlockContextList. It works in two
 * passes: checkClazzListBlockOption validates each bean's ClazzListBlockOption and stores the list
 * as context data "clazzListBlockOptionList", then setClazzListBlockContextListFlow reads that
 * list back and fills one context per option. Within each option, the private setters and the
 * shared common flows all locate the current option and context through the FlowContext's instance
 * data rather than through parameters, so those instances must be registered before any of them
 * runs.
 */
package cn.lanrolin.ams.module.initial.flow.clazzList;

import cn.lanrolin.ams.domain.block.common.BlockOption;
import cn.lanrolin.ams.domain.block.list.clazz.ClazzListBlockConfigAware;
import cn.lanrolin.ams.domain.block.list.clazz.ClazzListBlockOption;
import cn.lanrolin.ams.domain.block.list.common.ListBlockOption;
import cn.lanrolin.ams.module.block.common.domain.BlockContext;
import cn.lanrolin.ams.module.block.common.flow.SetBlockContextFieldValueFlow;
import cn.lanrolin.ams.module.block.listBlock.clazzBlock.domain.ClazzListBlockContext;
import cn.lanrolin.ams.module.block.listBlock.clazzBlock.initial.flow.field.SetClazzListBlockFieldsFlow;
import cn.lanrolin.ams.module.block.listBlock.common.domain.context.ListBlockContext;
import cn.lanrolin.ams.module.block.listBlock.common.flow.SetListBlockBasicInfoCommonFlow;
import cn.lanrolin.ams.module.block.listBlock.common.flow.SetListBlockOperationCommonFlow;
import cn.lanrolin.ams.module.initial.domain.InitialAMSContext;
import cn.lanrolin.quickflow.domain.FlowContext;
import cn.lanrolin.quickflow.flow.BusinessFlow;
import cn.lanrolin.util.domain.check.instance.CheckInstance;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.context.ApplicationContext;

/**
 * 将ClazzListBlock设置到ListBlockContext
 */
public class SetClazzListBlockContextListFlow implements BusinessFlow {
    @Override
    public void executeBusinessFlow(FlowContext context) throws Exception {
        // Must run first: the second step reads the "clazzListBlockOptionList" data this one puts
        // into the context.
        checkClazzListBlockOption(context);
        setClazzListBlockContextListFlow(context);
    }

    @Override
    public String name() {
        return "设置ClazzListBlockContext列表";
    }

    /**检测ClazzList列表*/
    private void checkClazzListBlockOption(FlowContext context) {
        // The ApplicationContext has to be placed in the flow context as instance data by an
        // earlier step.
        ApplicationContext applicationContext = context.checkInstanceData(ApplicationContext.class);
        //获取所有ClazzListBlockConfigAware类型的bean列表
        Map<String, ClazzListBlockConfigAware> map = applicationContext.getBeansOfType(ClazzListBlockConfigAware.class);
        // With no config beans, brokenCurrentFlow is called with this message instead of an empty
        // list being produced.
        if(map.isEmpty()){
            context.brokenCurrentFlow("无ClazzListBlock配置类列表信息");
        }

        List<ClazzListBlockOption> clazzListBlockOptionList = new ArrayList<>();
        for(ClazzListBlockConfigAware clazzListBlockConfigAware:map.values()){
            ClazzListBlockOption clazzListBlockOption = clazzListBlockConfigAware.getAMSBlockConfig();
            // The implementing bean's class name only serves the check messages, so a failing
            // check names the config class that returned the bad option.
            String className = clazzListBlockConfigAware.getClass().getName();
            //检测clazzList
            CheckInstance.newCheck()
                    .notNullCheck(clazzListBlockOption,"clazz表配置,涉及类名:["+className+"]")
                    .notEmptyCheck(clazzListBlockOption.projectName,"项目名称,涉及类名:["+className+"]")
                    .notEmptyCheck(clazzListBlockOption.displayName,"表显示名称,涉及类名:["+className+"]")
                    .notNullCheck(clazzListBlockOption.requestClass,"请求类,涉及类名:["+className+"]")
                    .notNullCheck(clazzListBlockOption.responseClass,"响应类,涉及类名:["+className+"]")
                    .notEmptyCheck(clazzListBlockOption.clazzName,"唯一AMS类名,涉及类名:["+className+"]");
            //设置路由区块
            clazzListBlockOption.routerBlock = clazzListBlockConfigAware;
            // Each option is collected with its routerBlock pointing at the very bean that
            // supplied it.
            clazzListBlockOptionList.add(clazzListBlockOption);
        }
        context.putContextData("clazzListBlockOptionList", clazzListBlockOptionList);
    }

    /**将ClazzListBlock信息设置到ClazzListBlockContext列表中*/
    private void setClazzListBlockContextListFlow(FlowContext context) {
        List<ClazzListBlockOption> clazzListBlockOptionList = context.checkData("clazzListBlockOptionList");
        InitialAMSContext initialAMSContext = context.checkInstanceData(InitialAMSContext.class);

        for(ClazzListBlockOption clazzListBlockOption: clazzListBlockOptionList){
            ClazzListBlockContext clazzListBlockContext = new ClazzListBlockContext();
            // The same two objects are put under their concrete types and under ListBlockOption,
            // ListBlockContext, BlockOption and BlockContext, so the generic flows below, which
            // look up base types, see this block's option and context; this happens per option
            // before any step reads them.
            context.putTemporaryInstanceData(clazzListBlockContext)
                    .putTemporaryInstanceData(clazzListBlockOption)
                    .putTemporaryInstanceData(clazzListBlockOption,ListBlockOption.class)
                    .putTemporaryInstanceData(clazzListBlockContext,ListBlockContext.class)
                    .putTemporaryInstanceData(clazzListBlockOption,BlockOption.class)
                    .putTemporaryInstanceData(clazzListBlockContext,BlockContext.class);

            context.executeFlowList(new SetBlockContextFieldValueFlow());
            //设置资源区块
            setResourceBlockBasicInfo(context);
            //设置响应参数
            setClazzBlockResponseFieldsFlow(context);
            //设置区块基本信息
            setListBlockBasicInfo(context);
            // The common basic-info flow runs after setListBlockBasicInfo has copied clazzName and
            // the API listener into the context.
            context.executeFlowList(new SetListBlockBasicInfoCommonFlow());
            //设置请求参数
            setClazzBlockRequestFieldsFlow(context);
            //设置区块操作信息
            context.executeFlowList(new SetListBlockOperationCommonFlow());

            // Appended only after every step for this option returns; an exception in any step
            // leaves the context out of the list.
            initialAMSContext.listBlockContextList.add(clazzListBlockContext);
        }
    }

    /**设置资源区块基本信息*/
    private void setResourceBlockBasicInfo(FlowContext context) {
        ClazzListBlockOption amsClazzListBlockOption = context.checkInstanceData(ClazzListBlockOption.class);
        ClazzListBlockContext amsClazzListBlockContext = context.checkInstanceData(ClazzListBlockContext.class);
        // listBlockShowOption must be set on the option, otherwise reading idField throws a
        // NullPointerException.
        amsClazzListBlockContext.resourceBlockContextOption.idField = amsClazzListBlockOption.listBlockShowOption.idField;
        // For projectName "shop" and clazzName "order" the prefix becomes
        // "clazzListBlock/shop/order".
        amsClazzListBlockContext.resourceBlockContextOption.apiPrefix = "clazzListBlock/"+amsClazzListBlockOption.projectName+"/"+amsClazzListBlockOption.clazzName;
    }

    /**设置响应字段*/
    private void setClazzBlockResponseFieldsFlow(FlowContext context){
        ClazzListBlockOption amsClazzListBlockOption = context.checkInstanceData(ClazzListBlockOption.class);
        ClazzListBlockContext amsClazzListBlockContext = context.checkInstanceData(ClazzListBlockContext.class);
        // The sub-flow receives the response class, the configured response field names and the
        // context's own responseFields list object as amsFieldOptionList; unlike the request
        // fields, no null or empty guard precedes this call.
        context.startFlow(new SetClazzListBlockFieldsFlow())
                .putCurrentCompositeFlowData("entityClass", amsClazzListBlockOption.responseClass)
                .putCurrentCompositeFlowData("fieldNames", amsClazzListBlockOption.listBlockShowOption.responseFieldNames)
                .putCurrentCompositeFlowData("amsFieldOptionList", amsClazzListBlockContext.resourceBlockContextOption.responseFields)
                .execute();
    }

    /**设置区块基本信息*/
    private void setListBlockBasicInfo(FlowContext context) {
        ClazzListBlockOption amsClazzListBlockOption = context.checkInstanceData(ClazzListBlockOption.class);
        ClazzListBlockContext amsClazzListBlockContext = context.checkInstanceData(ClazzListBlockContext.class);
        // Copies the unique clazz name and the API listener from option to context; the listener
        // is not among the fields checked in the first pass, so it may be null.
        amsClazzListBlockContext.clazzName = amsClazzListBlockOption.clazzName;
        amsClazzListBlockContext.clazzListBlockAPIListener = amsClazzListBlockOption.clazzListBlockAPIListener;
    }

    /**设置查询字段*/
    private void setClazzBlockRequestFieldsFlow(FlowContext context){
        ClazzListBlockOption amsClazzListBlockOption = context.checkInstanceData(ClazzListBlockOption.class);
        ClazzListBlockContext amsClazzListBlockContext = context.checkInstanceData(ClazzListBlockContext.class);

        //未配置查询字段时跳过
        if(null==amsClazzListBlockOption.listBlockShowOption.requestFieldNames || amsClazzListBlockOption.listBlockShowOption.requestFieldNames.length==0){
            // Returning here leaves listBlockContextOption.requestFields as the context created
            // it.
            return;
        }
        context.startFlow(new SetClazzListBlockFieldsFlow())
                .putCurrentCompositeFlowData("entityClass", amsClazzListBlockOption.requestClass)
                .putCurrentCompositeFlowData("fieldNames", amsClazzListBlockOption.listBlockShowOption.requestFieldNames)
                .putCurrentCompositeFlowData("amsFieldOptionList", amsClazzListBlockContext.listBlockContextOption.requestFields)
                .execute();
    }
}
