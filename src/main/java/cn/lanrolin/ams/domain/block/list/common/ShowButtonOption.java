package cn.lanrolin.ams.domain.block.list.common;

/**展示按钮条件*/
public class ShowButtonOption {
}
