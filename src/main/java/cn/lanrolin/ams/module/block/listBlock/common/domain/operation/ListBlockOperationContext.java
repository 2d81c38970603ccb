package cn.lanrolin.ams.module.block.listBlock.common.domain.operation;

import cn.lanrolin.ams.domain.block.list.common.ListBlockOperationHandler;
import cn.lanrolin.ams.module.block.common.domain.BlockOperationContext;

import java.util.List;
import java.util.Map;

/**
 * 列表操作上下文信息
 * */
public class ListBlockOperationContext extends BlockOperationContext {
    /**操作按钮位置*/
    public String position;
    /**是否刷新列表*/
    public boolean refreshList;
    /**是否显示操作消息*/
    public boolean showCustomerMessage;
    /**操作处理器*/
    public transient ListBlockOperationHandler listBlockOperationHandler;
    /**对话框路由唯一键*/
    public String routerUniqueKey;
    /**对话框路由传入参数*/
    public Map<String,String> routerFieldNameMap;
    /**切换页签对应字段名数组*/
    public List<String> fieldNames;
}
