/*
 * Configures a list block backed by a named database table, adding the table name to the inherited
 * DAO settings.
 */
package cn.lanrolin.ams.domain.block.list.dao.databaseTable;

import cn.lanrolin.ams.domain.block.list.dao.DatabaseListBlockOption;

/**列表展示组件配置信息*/
public class DatabaseTableListBlockOption extends DatabaseListBlockOption {
    /**表名称*/
    public String tableName;

    /**
     * Leaves the inherited CRUD listener holder as the empty instance the parent creates, so its
     * listeners start null.
     */
    public DatabaseTableListBlockOption(String projectName, String displayName, String daoName, String tableName){
        this.projectName = projectName;
        this.displayName = displayName;
        this.daoName = daoName;
        this.tableName = tableName;
    }
}
