/*
 * Deletes entity-table list rows by id: after the entity-table context flow has run, the
 * comma-separated "id" request data is split and one IN query on the configured entity class
 * deletes every matching row.
 */
package cn.lanrolin.ams.module.block.listBlock.daoBlock.entityTable.service;

import cn.lanrolin.ams.module.block.listBlock.daoBlock.entityTable.domain.EntityTableListBlockContext;
import cn.lanrolin.ams.module.block.listBlock.daoBlock.entityTable.flow.SetEntityTableListBlockContextFlow;
import cn.lanrolin.quickflow.domain.FlowContext;
import cn.lanrolin.quickflow.flow.BusinessFlow;

import java.util.Arrays;
import java.util.List;

public class EntityTableListBlockDeleteServiceFlow implements BusinessFlow {
    @Override
    public void executeBusinessFlow(FlowContext context) throws Exception {
        context.executeFlowList(new SetEntityTableListBlockContextFlow());
        EntityTableListBlockContext entityTableListBlockContext = context.checkInstanceData(EntityTableListBlockContext.class);
        String id = context.checkData("id");
        // Limit -1 keeps empty pieces, so "3,5," yields ["3","5",""] and "" yields [""]; those
        // empty ids go into the IN query as they are.
        List<String> idList = Arrays.asList(id.split(",",-1));

        //批量删除
        entityTableListBlockContext.dao.query(entityTableListBlockContext.entity.clazz)
                .addInQuery("id", idList)
                .execute()
                .delete();
    }

    @Override
    public String name() {
        return "EntityTableListBlock的删除记录服务流程";
    }
}
