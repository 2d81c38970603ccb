/*
 * Builds an entity-class list block's unique name from its cached option by joining a fixed prefix
 * with the project and DAO names and the entity's simple class name.
 */
package cn.lanrolin.ams.domain.block.list.dao.entityTable;

import cn.lanrolin.ams.domain.block.router.AbstractRouterBlock;

/**实体类列表查询配置感知器*/
public abstract class EntityTableListBlockConfigAware extends AbstractRouterBlock {

    @Override
    public String getBlockUniqueName() {
        getAMSCacheBlockConfig();
        // The cast throws ClassCastException if the cached config is any other option type.
        EntityTableListBlockOption amsEntityTableListBlockOption = (EntityTableListBlockOption)cacheBlockConfig;
        // Only the simple name is used, so for class com.x.Order with project shop and DAO main
        // the key is entityTableListBlock|shop|main|Order.
        String blockUniqueName = "entityTableListBlock|"+cacheBlockConfig.projectName+"|"+ amsEntityTableListBlockOption.daoName+"|"+ amsEntityTableListBlockOption.entityClass.getSimpleName();
        return blockUniqueName;
    }

    @Override
    public abstract EntityTableListBlockOption getAMSBlockConfig();
}
