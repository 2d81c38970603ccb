/*
 * Copies the display settings of a list option into the matching list context. Both are fetched
 * from the flow's instance data by type, so they must have been registered beforehand.
 */
package cn.lanrolin.ams.module.block.listBlock.common.flow;

import cn.lanrolin.ams.domain.block.list.common.ListBlockOption;
import cn.lanrolin.ams.module.block.listBlock.common.domain.context.ListBlockContext;
import cn.lanrolin.quickflow.domain.FlowContext;
import cn.lanrolin.quickflow.flow.BusinessFlow;

/**设置列表通用基本信息*/
public class SetListBlockBasicInfoCommonFlow implements BusinessFlow {
    @Override
    public void executeBusinessFlow(FlowContext flowContext) throws Exception {
        ListBlockOption listBlockOption = flowContext.checkInstanceData(ListBlockOption.class);
        ListBlockContext listBlockContext = flowContext.checkInstanceData(ListBlockContext.class);
        // Assigns references, not copies. The context shares these objects with the option and
        // replaces the defaults built in ListBlockContextOption, and a null on the option becomes
        // null here.
        listBlockContext.listBlockContextOption.listBlockShowOption = listBlockOption.listBlockShowOption;
        listBlockContext.listBlockContextOption.copyFieldCommentMap = listBlockOption.copyFieldCommentMap;
        listBlockContext.listBlockContextOption.blockRouterPushList = listBlockOption.blockRouterPushList;
        listBlockContext.listBlockContextOption.remoteSelectList = listBlockOption.remoteSelectList;
        // A primitive int, so an option that never set it passes 0.
        listBlockContext.listBlockContextOption.operationsWidth = listBlockOption.operationsWidth;
    }

    @Override
    public String name() {
        return "设置列表通用基本信息";
    }
}
