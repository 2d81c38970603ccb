package cn.lanrolin.ams.domain;

/**
 * 编辑块配置参数
 * */
public class EditBlockItemDialogOption {
    /**
     * 修改请求接口
     * */
    public String updateApi = "/edit";

    /**
     * 展示字段名集合
     * */
    public String[] showFieldNameList;

    /**
     * 禁止修改字段名集合
     * */
    public String[] disableFieldNameList;
}
