/*
 * Builds the navigation menu: the listener adds its router blocks to a builder, and the blocks are
 * then grouped by project name. The result replaces routerArray on the AMS context with one entry
 * per project, each holding projectName, label and a children array of menu name and unique key.
 */
package cn.lanrolin.ams.module.initial.flow;

import cn.lanrolin.ams.domain.block.router.AbstractRouterBlock;
import cn.lanrolin.ams.domain.block.router.RouterBlockBuilder;
import cn.lanrolin.ams.domain.option.QuickAMSListener;
import cn.lanrolin.ams.domain.option.QuickAMSOption;
import cn.lanrolin.ams.module.initial.domain.InitialAMSContext;
import cn.lanrolin.quickflow.domain.FlowContext;
import cn.lanrolin.quickflow.flow.BusinessFlow;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**获取路由菜单,按项目分组*/
public class GetAMSRouterMenuArrayFlow implements BusinessFlow {
    @Override
    public void executeBusinessFlow(FlowContext flowContext) throws Exception {
        QuickAMSListener quickAMSListener = flowContext.checkInstanceData(QuickAMSListener.class);
        QuickAMSOption quickAMSOption = flowContext.checkInstanceData(QuickAMSOption.class);
        InitialAMSContext initialAMSContext = flowContext.checkInstanceData(InitialAMSContext.class);

        RouterBlockBuilder routerBlockBuilder = new RouterBlockBuilder();
        quickAMSListener.addRouterBlockArray(routerBlockBuilder);
        // LinkedHashMap keeps projects in the order their first block appears; for example, blocks
        // demo/A, shop/B and demo/C give demo with A and C, then shop with B.
        Map<String,JSONObject> projectMenuMap = new LinkedHashMap<>();
        for(AbstractRouterBlock routerBlock:routerBlockBuilder.routerBlockList){
            String projectName = routerBlock.getAMSCacheBlockConfig().projectName;
            JSONObject projectMenu = projectMenuMap.get(projectName);
            if(null==projectMenu){
                // new JSONObject(true) keeps keys in insertion order in the serialised menu.
                projectMenu = new JSONObject(true);
                projectMenu.put("projectName", projectName);
                // The label falls back to the project name itself when packageNameLabelMap has no
                // entry for it.
                projectMenu.put("label", quickAMSOption.packageNameLabelMap.getOrDefault(projectName, projectName));
                projectMenu.put("children", new JSONArray());
                projectMenuMap.put(projectName, projectMenu);
            }
            JSONObject menu = new JSONObject(true);
            menu.put("name", routerBlock.getMenuName());
            menu.put("uniqueKey", routerBlock.getBlockUniqueName());
            projectMenu.getJSONArray("children").add(menu);
        }
        // A new array is created on every run, so a rebuild never appends to an older menu.
        initialAMSContext.routerArray = new JSONArray();
        initialAMSContext.routerArray.addAll(projectMenuMap.values());
    }

    @Override
    public String name() {
        return "获取AMS路由菜单";
    }
}
