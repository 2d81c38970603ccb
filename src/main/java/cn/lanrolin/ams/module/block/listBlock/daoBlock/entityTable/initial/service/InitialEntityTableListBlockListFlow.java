/*
 * Builds an EntityTableListBlockContext for every Spring bean implementing
 * EntityTableListBlockConfigAware and appends each one to the shared InitialAMSContext list. It
 * follows the same steps as the database-table initialisation, except that the entity is resolved
 * from the configured entity class instead of a table name, and the entity-table context flow is
 * the one run afterwards.
 */
package cn.lanrolin.ams.module.block.listBlock.daoBlock.entityTable.initial.service;

import cn.lanrolin.ams.domain.block.common.BlockOption;
import cn.lanrolin.ams.domain.block.list.common.ListBlockOption;
import cn.lanrolin.ams.domain.block.list.dao.DatabaseListBlockOption;
import cn.lanrolin.ams.domain.block.list.dao.entityTable.EntityTableListBlockConfigAware;
import cn.lanrolin.ams.domain.block.list.dao.entityTable.EntityTableListBlockOption;
import cn.lanrolin.ams.domain.option.QuickAMSListener;
import cn.lanrolin.ams.module.block.common.domain.BlockContext;
import cn.lanrolin.ams.module.block.common.flow.SetBlockContextFieldValueFlow;
import cn.lanrolin.ams.module.block.listBlock.common.domain.context.ListBlockContext;
import cn.lanrolin.ams.module.block.listBlock.daoBlock.common.domain.DatabaseListBlockContext;
import cn.lanrolin.ams.module.block.listBlock.daoBlock.entityTable.domain.EntityTableListBlockContext;
import cn.lanrolin.ams.module.initial.domain.InitialAMSContext;
import cn.lanrolin.ams.module.initial.flow.daoList.entity.InitialEntityTableListBlockContextFlow;
import cn.lanrolin.quickflow.domain.FlowContext;
import cn.lanrolin.quickflow.flow.BusinessFlow;
import cn.lanrolin.util.domain.check.instance.CheckInstance;

import java.util.Map;

import org.springframework.context.ApplicationContext;

/**初始化EntityTableListBlock类型页面*/
public class InitialEntityTableListBlockListFlow implements BusinessFlow {
    @Override
    public void executeBusinessFlow(FlowContext flowContext) throws Exception {
        ApplicationContext applicationContext = flowContext.checkInstanceData(ApplicationContext.class);
        QuickAMSListener quickAMSListener = flowContext.checkInstanceData(QuickAMSListener.class);
        InitialAMSContext initialAMSContext = flowContext.checkInstanceData(InitialAMSContext.class);
        // The map goes from bean name to config bean, and iterating its values gives one block per
        // bean.
        Map<String, EntityTableListBlockConfigAware> map = applicationContext.getBeansOfType(EntityTableListBlockConfigAware.class);
        // brokenCurrentFlow is called with the reason for an empty map; the loop then has no
        // entries to process anyway.
        if(map.isEmpty()){
            flowContext.brokenCurrentFlow("无EntityTableListBlock配置类列表信息");
        }
        for(EntityTableListBlockConfigAware entityTableListBlockConfigAware:map.values()){
            EntityTableListBlockOption entityTableListBlockOption = entityTableListBlockConfigAware.getAMSBlockConfig();
            String className = entityTableListBlockConfigAware.getClass().getName();
            // The null check on the option comes first, and each later argument is evaluated only
            // once the previous call returns, so a null option never reaches the field reads.
            // entityClass gets a null check rather than an empty check because it is a Class, not
            // a string.
            CheckInstance.newCheck()
                    .notNullCheck(entityTableListBlockOption,"实体类表配置,涉及类名:["+className+"]")
                    .notEmptyCheck(entityTableListBlockOption.projectName,"项目名称,涉及类名:["+className+"]")
                    .notEmptyCheck(entityTableListBlockOption.displayName,"表显示名称,涉及类名:["+className+"]")
                    .notEmptyCheck(entityTableListBlockOption.daoName,"数据库Dao对象名称,涉及类名:["+className+"]")
                    .notNullCheck(entityTableListBlockOption.entityClass,"实体类,涉及类名:["+className+"]");
            // The config bean is stored as the option's router block before any sub-flow runs.
            entityTableListBlockOption.routerBlock = entityTableListBlockConfigAware;

            EntityTableListBlockContext entityTableListBlockContext = new EntityTableListBlockContext();
            entityTableListBlockContext.daoName = entityTableListBlockOption.daoName;
            entityTableListBlockContext.dao = quickAMSListener.getDAO(entityTableListBlockOption.daoName);
            // This uses the getEntity overload that takes the entity class, on the DAO resolved
            // just above from daoName.
            entityTableListBlockContext.entity = entityTableListBlockContext.dao.getEntity(entityTableListBlockOption.entityClass);
            // Every supertype key maps to the same instance, so a flow asking for BlockContext and
            // another asking for DatabaseListBlockContext see one object and share its changes.
            flowContext.putTemporaryInstanceData(entityTableListBlockOption)
                    .putTemporaryInstanceData(entityTableListBlockOption,DatabaseListBlockOption.class)
                    .putTemporaryInstanceData(entityTableListBlockOption,ListBlockOption.class)
                    .putTemporaryInstanceData(entityTableListBlockOption,BlockOption.class)
                    .putTemporaryInstanceData(entityTableListBlockContext)
                    .putTemporaryInstanceData(entityTableListBlockContext,DatabaseListBlockContext.class)
                    .putTemporaryInstanceData(entityTableListBlockContext,ListBlockContext.class)
                    .putTemporaryInstanceData(entityTableListBlockContext,BlockContext.class);
            // The order matters: the generic field-value flow runs first, then the entity-table
            // context flow, and the context joins the list only after both have returned.
            flowContext.executeFlowList(new SetBlockContextFieldValueFlow(), new InitialEntityTableListBlockContextFlow());
            initialAMSContext.listBlockContextList.add(entityTableListBlockContext);
        }
    }

    @Override
    public String name() {
        return "初始化EntityTableListBlock类型页面";
    }
}
