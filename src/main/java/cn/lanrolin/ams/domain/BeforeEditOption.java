package cn.lanrolin.ams.domain;

import cn.lanrolin.quickdao.domain.database.dml.UpdateType;

/**
 * 编辑之前输出参数
 * */
public class BeforeEditOption {
    /**
     * 更新方式类型
     * */
    public UpdateType updateType = UpdateType.UpdateByUniqueKey;
    /**
     * 当updateType为UpdateByUniqueKey时有用,使用用户自定义的数据库字段名称
     * */
    public String[] uniqueFieldNameArray;
    /**
     * 当updateType为UpdateByPart时有用,指定更新哪些列
     * */
    public String[] partColumnArray;
}
