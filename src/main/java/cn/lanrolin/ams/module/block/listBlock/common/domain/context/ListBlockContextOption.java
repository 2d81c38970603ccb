package cn.lanrolin.ams.module.block.listBlock.common.domain.context;

import cn.lanrolin.ams.domain.block.list.common.AMSFieldOption;
import cn.lanrolin.ams.domain.block.list.common.ListBlockShowOption;
import cn.lanrolin.ams.module.block.listBlock.common.domain.operation.ListBlockOperationContext;
import cn.lanrolin.ams.module.block.listBlock.common.domain.remoteSelect.BlockRemoteSelect;
import cn.lanrolin.ams.module.router.domain.BlockRouterPush;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 列表区块上下文信息
 * */
public class ListBlockContextOption {
    /**请求字段*/
    public List<AMSFieldOption> requestFields = new ArrayList<>();
    /**操作上下文列表*/
    public List<ListBlockOperationContext> blockOperationContextList = new ArrayList<>();
    /**列表区块显示属性设置*/
    public ListBlockShowOption listBlockShowOption;
    /**拷贝字段显示注释map*/
    public Map<String,String> copyFieldCommentMap = new HashMap<>();
    /**列表按钮跳转至另一区块*/
    public List<BlockRouterPush> blockRouterPushList = new ArrayList<>();
    /**远程选择列表*/
    public List<BlockRemoteSelect> remoteSelectList = new ArrayList<>();
    /**操作按钮列宽度设置*/
    public int operationsWidth;
}
