/*
 * Builds a database-table list block's unique name from its cached option by joining a fixed
 * prefix with the project, DAO and table names.
 */
package cn.lanrolin.ams.domain.block.list.dao.databaseTable;

import cn.lanrolin.ams.domain.block.router.AbstractRouterBlock;

/**数据库表列表查询配置感知器*/
public abstract class DatabaseTableListBlockConfigAware extends AbstractRouterBlock {

    @Override
    public String getBlockUniqueName() {
        getAMSCacheBlockConfig();
        // The cast throws ClassCastException if the cached config is any other option type.
        DatabaseTableListBlockOption databaseTableListBlockOption = (DatabaseTableListBlockOption)cacheBlockConfig;
        // Example: project shop, DAO main and table user give
        // databaseTableListBlock|shop|main|user.
        String blockUniqueName = "databaseTableListBlock|"+cacheBlockConfig.projectName+"|"+databaseTableListBlockOption.daoName+"|"+databaseTableListBlockOption.tableName;
        return blockUniqueName;
    }

    @Override
    public abstract DatabaseTableListBlockOption getAMSBlockConfig();
}
