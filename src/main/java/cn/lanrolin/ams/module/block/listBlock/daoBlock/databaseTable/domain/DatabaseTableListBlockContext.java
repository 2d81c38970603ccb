package cn.lanrolin.ams.module.block.listBlock.daoBlock.databaseTable.domain;

import cn.lanrolin.ams.module.block.listBlock.daoBlock.common.domain.DatabaseListBlockContext;

/**数据库表配置项*/
public class DatabaseTableListBlockContext extends DatabaseListBlockContext {
    /**表名称*/
    public String tableName;
}
