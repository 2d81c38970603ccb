package cn.lanrolin.ams.domain;

/**
 * 新增块配置参数
 * */
public class AddBlockItemDialogOption {
    /**
     * 新增请求接口
     * */
    public String createApi = "/create";

    /**
     * 新增字段名集合
     * */
    public String[] addFieldNameList;
}
