package cn.lanrolin.ams.listener;

import cn.lanrolin.ams.domain.AddBlockItemDialogOption;
import cn.lanrolin.ams.domain.EditBlockItemDialogOption;

/**
 * AMS表配置接口
 * */
public interface AMSTableConfig {
    /**
     * 项目名
     * */
    String projectName();

    /**
     * Dao类名
     * */
    String daoName();

    /**
     * 表名
     * */
    String tableName();

    /**
     * 数据表中文展示名称
     * */
    String name();

    /**
     * 新增块配置属性
     * */
    AddBlockItemDialogOption getAddBlockItemDialogOption();

    /**
     * 编辑块配置属性
     * */
    EditBlockItemDialogOption getEditBlockItemDialogOption();

    /**
     * 逻辑删除字段名
     * */
    String getDeleteField();
}
