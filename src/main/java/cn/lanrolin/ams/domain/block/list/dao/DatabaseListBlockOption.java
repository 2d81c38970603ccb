package cn.lanrolin.ams.domain.block.list.dao;

import cn.lanrolin.ams.domain.block.list.common.ListBlockOption;
import cn.lanrolin.ams.domain.block.list.dao.crud.DatabaseListBlockListener;

/**列表展示组件配置信息*/
public class DatabaseListBlockOption extends ListBlockOption {
    /**数据库Dao对象名称*/
    public String daoName;
    /**数据表CRUD处理器*/
    public DatabaseListBlockListener databaseListBlockListener = new DatabaseListBlockListener();
}
