package cn.lanrolin.ams.module.block.listBlock.daoBlock.entityTable.domain;

import cn.lanrolin.ams.module.block.listBlock.daoBlock.common.domain.DatabaseListBlockContext;

/**实体类表数据库配置项*/
public class EntityTableListBlockContext extends DatabaseListBlockContext {
    /**实体类完整名称*/
    public String entityClassName;
}
