/*
 * Turns every Spring bean implementing DatabaseTableListBlockConfigAware into a
 * DatabaseTableListBlockContext and appends it to the shared InitialAMSContext list. For each bean
 * it validates the returned option, resolves the DAO by name through QuickAMSListener and then the
 * entity by table name. It exposes the option and the context as temporary instance data, then
 * runs the common field-value flow and the database-table context flow so that both sub-flows work
 * on that block.
 */
package cn.lanrolin.ams.module.block.listBlock.daoBlock.databaseTable.initial.service;

import cn.lanrolin.ams.domain.block.common.BlockOption;
import cn.lanrolin.ams.domain.block.list.common.ListBlockOption;
import cn.lanrolin.ams.domain.block.list.dao.DatabaseListBlockOption;
import cn.lanrolin.ams.domain.block.list.dao.databaseTable.DatabaseTableListBlockConfigAware;
import cn.lanrolin.ams.domain.block.list.dao.databaseTable.DatabaseTableListBlockOption;
import cn.lanrolin.ams.domain.option.QuickAMSListener;
import cn.lanrolin.ams.module.block.common.domain.BlockContext;
import cn.lanrolin.ams.module.block.common.flow.SetBlockContextFieldValueFlow;
import cn.lanrolin.ams.module.block.listBlock.common.domain.context.ListBlockContext;
import cn.lanrolin.ams.module.block.listBlock.daoBlock.common.domain.DatabaseListBlockContext;
import cn.lanrolin.ams.module.block.listBlock.daoBlock.databaseTable.domain.DatabaseTableListBlockContext;
import cn.lanrolin.ams.module.initial.domain.InitialAMSContext;
import cn.lanrolin.ams.module.initial.flow.daoList.database.InitialDatabaseTableListBlockContextFlow;
import cn.lanrolin.quickflow.domain.FlowContext;
import cn.lanrolin.quickflow.flow.BusinessFlow;
import cn.lanrolin.util.domain.check.instance.CheckInstance;

import java.util.Map;

import org.springframework.context.ApplicationContext;

/**初始化DatabaseTableListBlock类型页面*/
public class InitialDatabaseTableListBlockListFlow implements BusinessFlow {
    @Override
    public void executeBusinessFlow(FlowContext flowContext) throws Exception {
        ApplicationContext applicationContext = flowContext.checkInstanceData(ApplicationContext.class);
        QuickAMSListener quickAMSListener = flowContext.checkInstanceData(QuickAMSListener.class);
        InitialAMSContext initialAMSContext = flowContext.checkInstanceData(InitialAMSContext.class);
        // The map is keyed by bean name, and each value is one configured table block.
        Map<String, DatabaseTableListBlockConfigAware> map = applicationContext.getBeansOfType(DatabaseTableListBlockConfigAware.class);
        // brokenCurrentFlow is called with the reason when no beans exist; the loop below has no
        // entries to visit in that case anyway.
        if(map.isEmpty()){
            flowContext.brokenCurrentFlow("无DatabaseTableListBlock配置类列表信息");
        }
        for(DatabaseTableListBlockConfigAware databaseTableListBlockConfigAware:map.values()){
            DatabaseTableListBlockOption databaseTableListBlockOption = databaseTableListBlockConfigAware.getAMSBlockConfig();
            String className = databaseTableListBlockConfigAware.getClass().getName();
            // Each chained call's arguments are evaluated only after the previous call returns, so
            // a null option that fails the first check stops before the field reads in the later
            // checks. The class name in every message points at the offending bean; for example,
            // an empty tableName reports the table-name label together with that class.
            CheckInstance.newCheck()
                    .notNullCheck(databaseTableListBlockOption,"数据库表配置,涉及类名:["+className+"]")
                    .notEmptyCheck(databaseTableListBlockOption.projectName,"项目名称,涉及类名:["+className+"]")
                    .notEmptyCheck(databaseTableListBlockOption.displayName,"表显示名称,涉及类名:["+className+"]")
                    .notEmptyCheck(databaseTableListBlockOption.daoName,"数据库Dao对象名称,涉及类名:["+className+"]")
                    .notEmptyCheck(databaseTableListBlockOption.tableName,"表名称,涉及类名:["+className+"]");
            // The config bean itself becomes the router block of its option.
            databaseTableListBlockOption.routerBlock = databaseTableListBlockConfigAware;

            DatabaseTableListBlockContext databaseTableListBlockContext = new DatabaseTableListBlockContext();
            databaseTableListBlockContext.daoName = databaseTableListBlockOption.daoName;
            // The DAO is resolved from the validated daoName first, because the entity is then
            // fetched from that DAO by tableName.
            databaseTableListBlockContext.dao = quickAMSListener.getDAO(databaseTableListBlockOption.daoName);
            databaseTableListBlockContext.entity = databaseTableListBlockContext.dao.getEntity(databaseTableListBlockOption.tableName);
            // The same objects are registered under each supertype so that later flows asking by
            // type, such as one calling checkInstanceData(DatabaseListBlockOption.class), find
            // this block's instances.
            flowContext.putTemporaryInstanceData(databaseTableListBlockOption)
                    .putTemporaryInstanceData(databaseTableListBlockOption,DatabaseListBlockOption.class)
                    .putTemporaryInstanceData(databaseTableListBlockOption,ListBlockOption.class)
                    .putTemporaryInstanceData(databaseTableListBlockOption,BlockOption.class)
                    .putTemporaryInstanceData(databaseTableListBlockContext)
                    .putTemporaryInstanceData(databaseTableListBlockContext,DatabaseListBlockContext.class)
                    .putTemporaryInstanceData(databaseTableListBlockContext,ListBlockContext.class)
                    .putTemporaryInstanceData(databaseTableListBlockContext,BlockContext.class);
            // This runs only after the registration above, so both sub-flows read this block's
            // option and context; the context joins the list only once they return.
            flowContext.executeFlowList(new SetBlockContextFieldValueFlow(), new InitialDatabaseTableListBlockContextFlow());
            initialAMSContext.listBlockContextList.add(databaseTableListBlockContext);
        }
    }

    @Override
    public String name() {
        return "初始化DatabaseTableListBlock类型页面";
    }
}
