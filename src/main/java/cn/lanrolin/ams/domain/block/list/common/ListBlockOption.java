package cn.lanrolin.ams.domain.block.list.common;

import cn.lanrolin.ams.domain.block.common.BlockOperation;
import cn.lanrolin.ams.domain.block.common.BlockOption;
import cn.lanrolin.ams.module.block.listBlock.common.domain.remoteSelect.BlockRemoteSelect;
import cn.lanrolin.ams.module.router.domain.BlockRouterPush;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**列表区块信息*/
public class ListBlockOption extends BlockOption {
    /**列表区块显示属性设置*/
    public ListBlockShowOption listBlockShowOption = new ListBlockShowOption();

    /**拷贝字段显示注释map*/
    public Map<String,String> copyFieldCommentMap = new HashMap<>();
    /**操作按钮列表*/
    public List<BlockOperation> blockOperationList = new ArrayList<>();
    /**列表按钮跳转至另一区块*/
    public List<BlockRouterPush> blockRouterPushList = new ArrayList<>();

    /**远程选择列表*/
    public List<BlockRemoteSelect> remoteSelectList = new ArrayList<>();
    /**操作按钮列宽度设置*/
    public int operationsWidth = 300;
}
