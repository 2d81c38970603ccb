/*
 * Edit options: the unique-key fields that pick the row, the columns to update, and an update mode
 * that defaults to UpdateByUniqueKey.
 */
package cn.lanrolin.ams.domain.block.list.dao.crud;

import cn.lanrolin.quickdao.domain.database.dml.UpdateType;

public class BeforeEditOption {
    /**唯一键名称数组,未配置时使用主键索引*/
    public String[] uniqueFieldNameArray;
    /**部分字段更新字段名称数组*/
    public String[] partColumnArray;
    /**更新方式*/
    public UpdateType updateType = UpdateType.UpdateByUniqueKey;
}
