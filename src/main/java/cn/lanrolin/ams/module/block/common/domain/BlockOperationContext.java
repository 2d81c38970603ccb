package cn.lanrolin.ams.module.block.common.domain;

import cn.lanrolin.ams.domain.block.list.common.ShowButtonOption;

import java.util.ArrayList;
import java.util.List;

/**
 * 操作上下文信息
 * */
public class BlockOperationContext {
    /**当前操作类型*/
    public String type;
    /**当前操作的标题*/
    public String label;
    /**当前操作的图标*/
    public String icon;
    /**按钮样式*/
    public String buttonType;
    /**复制响应结果到剪贴板*/
    public boolean copyResult;
    /**是否需要二次确认弹窗*/
    public boolean confirm;
    /**显示按钮条件*/
    public List<ShowButtonOption> showButtonOptionList = new ArrayList<>();
}
