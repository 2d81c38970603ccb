package cn.lanrolin.ams.domain.block.common;

import cn.lanrolin.ams.domain.block.list.common.ShowButtonOption;
import cn.lanrolin.ams.module.block.listBlock.common.domain.operation.BlockButtonType;

import java.util.ArrayList;
import java.util.List;

/**块操作按钮*/
public class BlockOperation {
    /**操作按钮类型*/
    public BlockOperationType blockOperationType;
    /**操作按钮显示名称*/
    public String label;
    /**操作按钮图标*/
    public String icon;
    /**按钮显示类型*/
    public BlockButtonType blockButtonType = BlockButtonType.Primary;
    /**是否返回操作结果*/
    public boolean copyResult;
    /**展示按钮列表条件*/
    public List<ShowButtonOption> showButtonOptionList = new ArrayList<>();
}
