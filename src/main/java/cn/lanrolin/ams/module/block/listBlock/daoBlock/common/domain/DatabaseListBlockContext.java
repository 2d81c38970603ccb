package cn.lanrolin.ams.module.block.listBlock.daoBlock.common.domain;

import cn.lanrolin.ams.domain.block.list.dao.crud.DatabaseListBlockListener;
import cn.lanrolin.ams.module.block.listBlock.common.domain.context.ListBlockContext;
import cn.lanrolin.quickdao.domain.DAO;
import cn.lanrolin.quickdao.domain.entity.Entity;

/**数据库列表区块上下文信息*/
public class DatabaseListBlockContext extends ListBlockContext {
    /**数据库Dao对象名称*/
    public String daoName;
    /**数据库Dao对象*/
    public transient DAO dao;
    /**数据库表实体*/
    public transient Entity entity;
    /**数据表CRUD处理器*/
    public transient DatabaseListBlockListener databaseListBlockListener;
}
