package cn.lanrolin.ams.domain.block.list.common;

/**列表区块属性设置*/
public class ListBlockShowOption {
    /**请求列表查询时的参数*/
    public String[] requestFieldNames;
    /**获取列表查询结果时的响应字段*/
    public String[] responseFieldNames;
    /**列表展示的字段*/
    public String[] displayFieldNames;

    /**更新时显示的字段*/
    public String[] updateDisplayFieldNames;
    /**更新时禁用的字段*/
    public String[] updateDisableFieldNames;

    /**id字段名称 默认id*/
    public String idField = "id";

    /**是否初始化列表数据 默认是*/
    public boolean initialList = true;
    /**初始化排序的字段*/
    public String initialSortField;
    /**初始化排序方式 asc desc*/
    public String initialSortOrder = "desc";

    /**模拟分页*/
    public boolean simulatePaging;

    /**列表操作按钮类型*/
    public ListBlockButtonType[] listBlockButtonTypeArray;
}
