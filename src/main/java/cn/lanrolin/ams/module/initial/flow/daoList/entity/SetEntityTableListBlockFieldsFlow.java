/*
 * Reuses the database-table field selection unchanged and swaps in
 * InitialEntityTableListBlockFieldOptionFlow as the per-field flow for entity-table blocks.
 */
package cn.lanrolin.ams.module.initial.flow.daoList.entity;

import cn.lanrolin.ams.module.initial.flow.daoList.database.SetDatabaseTableListBlockFieldsFlow;
import cn.lanrolin.quickflow.flow.BusinessFlow;

/**根据实体类属性设置AMS字段列表,未指定字段名时使用全部属性*/
public class SetEntityTableListBlockFieldsFlow extends SetDatabaseTableListBlockFieldsFlow {
    @Override
    protected BusinessFlow newFieldOptionFlow() {
        return new InitialEntityTableListBlockFieldOptionFlow();
    }

    @Override
    public String name() {
        return "设置EntityTableListBlock的AMS字段列表";
    }
}
