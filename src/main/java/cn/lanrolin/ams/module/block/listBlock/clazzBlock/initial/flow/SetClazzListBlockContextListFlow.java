/*
 * Turns each checked ClazzListBlockOption into a ClazzListBlockContext and appends it to the list
 * block contexts of the InitialAMSContext. For each option it registers the new context and the
 * option in the flow context under their own classes and under the generic list and block types,
 * so the shared flows and the private helpers can fetch them by type. The steps then fill the
 * context in a fixed order: generic block fields, API prefix and id field, response fields, class
 * name and listener, common list info, request fields and common operations.
 */
package cn.lanrolin.ams.module.block.listBlock.clazzBlock.initial.flow;

import cn.lanrolin.ams.domain.block.common.BlockOption;
import cn.lanrolin.ams.domain.block.list.clazz.ClazzListBlockOption;
import cn.lanrolin.ams.domain.block.list.common.ListBlockOption;
import cn.lanrolin.ams.module.block.common.domain.BlockContext;
import cn.lanrolin.ams.module.block.common.flow.SetBlockContextFieldValueFlow;
import cn.lanrolin.ams.module.block.listBlock.clazzBlock.initial.domain.ClazzListBlockContext;
import cn.lanrolin.ams.module.block.listBlock.clazzBlock.initial.flow.field.SetClazzListBlockFieldsFlow;
import cn.lanrolin.ams.module.block.listBlock.common.domain.context.ListBlockContext;
import cn.lanrolin.ams.module.block.listBlock.common.flow.SetListBlockBasicInfoCommonFlow;
import cn.lanrolin.ams.module.block.listBlock.common.flow.SetListBlockOperationCommonFlow;
import cn.lanrolin.ams.module.initial.domain.InitialAMSContext;
import cn.lanrolin.quickflow.domain.FlowContext;
import cn.lanrolin.quickflow.flow.BusinessFlow;

import java.util.List;

/**设置ClazzListBlockContext列表*/
public class SetClazzListBlockContextListFlow implements BusinessFlow {

    @Override
    public void executeBusinessFlow(FlowContext flowContext) throws Exception {
        // This list is written by CheckClazzListBlockOptionFlow under the same key.
        List<ClazzListBlockOption> clazzListBlockOptionList = flowContext.checkData("clazzListBlockOptionList");
        InitialAMSContext initialAMSContext = flowContext.checkInstanceData(InitialAMSContext.class);
        for(ClazzListBlockOption clazzListBlockOption:clazzListBlockOptionList){
            ClazzListBlockContext clazzListBlockContext = new ClazzListBlockContext();
            // Registering the pair again at the start of each iteration is what lets the
            // type-based lookups below reach the current option and context.
            flowContext
                    .putTemporaryInstanceData(clazzListBlockContext)
                    .putTemporaryInstanceData(clazzListBlockOption)
                    .putTemporaryInstanceData(clazzListBlockOption,ListBlockOption.class)
                    .putTemporaryInstanceData(clazzListBlockContext,ListBlockContext.class)
                    .putTemporaryInstanceData(clazzListBlockOption,BlockOption.class)
                    .putTemporaryInstanceData(clazzListBlockContext,BlockContext.class);
            // Common block setup runs first, before any ClazzListBlock-specific field is set.
            flowContext.executeFlowList(new SetBlockContextFieldValueFlow());

            //设置资源基本信息
            setResourceBlockBasicInfo(flowContext);
            //设置返回字段
            setClazzBlockResponseFieldsFlow(flowContext);
            //设置listBlock基本信息
            setListBlockBasicInfo(flowContext);
            //设置列表通用基本信息
            flowContext.executeFlowList(new SetListBlockBasicInfoCommonFlow());
            //设置clazzBlock填充字段
            setClazzBlockRequestFieldsFlow(flowContext);
            //设置列表通用操作
            flowContext.executeFlowList(new SetListBlockOperationCommonFlow());

            // The context is appended only after every step for this option has run.
            initialAMSContext.listBlockContextList.add(clazzListBlockContext);
        }
    }

    @Override
    public String name() {
        return "设置ClazzListBlockContext列表";
    }

    /**
     * Copies the id field from the show options and builds the API prefix from the project and
     * class names; for example, project demo and class User give clazzListBlock/demo/User.
     */
    private void setResourceBlockBasicInfo(FlowContext flowContext){
        ClazzListBlockOption amsClazzListBlockOption = flowContext.checkInstanceData(ClazzListBlockOption.class);
        ClazzListBlockContext amsClazzListBlockContext = flowContext.checkInstanceData(ClazzListBlockContext.class);
        amsClazzListBlockContext.resourceBlockContextOption.idField = amsClazzListBlockOption.listBlockShowOption.idField;
        amsClazzListBlockContext.resourceBlockContextOption.apiPrefix = "clazzListBlock/"+amsClazzListBlockOption.projectName+"/"+amsClazzListBlockOption.clazzName;
    }

    /**设置返回字段*/
    private void setClazzBlockResponseFieldsFlow(FlowContext flowContext){
        ClazzListBlockOption amsClazzListBlockOption = flowContext.checkInstanceData(ClazzListBlockOption.class);
        ClazzListBlockContext amsClazzListBlockContext = flowContext.checkInstanceData(ClazzListBlockContext.class);

        // The context's responseFields list object is passed as amsFieldOptionList, so entries the
        // sub-flow adds to it are seen through the context; response fields use responseClass with
        // responseFieldNames.
        flowContext.startFlow(new SetClazzListBlockFieldsFlow())
                .putCurrentCompositeFlowData("entityClass",amsClazzListBlockOption.responseClass)
                .putCurrentCompositeFlowData("fieldNames",amsClazzListBlockOption.listBlockShowOption.responseFieldNames)
                .putCurrentCompositeFlowData("amsFieldOptionList", amsClazzListBlockContext.resourceBlockContextOption.responseFields)
                .execute();
    }

    /**设置列表基本信息*/
    private void setListBlockBasicInfo(FlowContext flowContext){
        ClazzListBlockOption amsClazzListBlockOption = flowContext.checkInstanceData(ClazzListBlockOption.class);
        ClazzListBlockContext amsClazzListBlockContext = flowContext.checkInstanceData(ClazzListBlockContext.class);

        amsClazzListBlockContext.clazzName = amsClazzListBlockOption.clazzName;
        // Copies the option's listener holder onto the context, replacing its default empty
        // instance; the paging and edit flows read their listeners from here.
        amsClazzListBlockContext.clazzListBlockAPIListener = amsClazzListBlockOption.clazzListBlockAPIListener;
    }

    /**设置ClazzBlock填充字段*/
    private void setClazzBlockRequestFieldsFlow(FlowContext flowContext){
        ClazzListBlockOption amsClazzListBlockOption = flowContext.checkInstanceData(ClazzListBlockOption.class);
        ClazzListBlockContext amsClazzListBlockContext = flowContext.checkInstanceData(ClazzListBlockContext.class);

        //填充字段为空则无需设置
        if(null==amsClazzListBlockOption.listBlockShowOption.requestFieldNames||amsClazzListBlockOption.listBlockShowOption.requestFieldNames.length==0){
            return;
        }
        // Same sub-flow as for the response fields, but driven by requestClass and filling the
        // context's requestFields list.
        flowContext.startFlow(new SetClazzListBlockFieldsFlow())
                .putCurrentCompositeFlowData("entityClass",amsClazzListBlockOption.requestClass)
                .putCurrentCompositeFlowData("fieldNames",amsClazzListBlockOption.listBlockShowOption.requestFieldNames)
                .putCurrentCompositeFlowData("amsFieldOptionList", amsClazzListBlockContext.listBlockContextOption.requestFields)
                .execute();
    }
}
