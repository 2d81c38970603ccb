/*
 * Configures a list block backed by an entity class, adding that class to the inherited DAO
 * settings.
 */
package cn.lanrolin.ams.domain.block.list.dao.entityTable;

import cn.lanrolin.ams.domain.block.list.dao.DatabaseListBlockOption;

/**列表展示组件配置信息*/
public class EntityTableListBlockOption extends DatabaseListBlockOption {
    /**实体类*/
    public Class entityClass;

    /**
     * Leaves the inherited CRUD listener holder as the empty instance the parent creates, so its
     * listeners start null.
     */
    public EntityTableListBlockOption(String projectName, String displayName, String daoName, Class entityClass) {
        this.projectName = projectName;
        this.displayName = displayName;
        this.daoName = daoName;
        this.entityClass = entityClass;
    }
}
