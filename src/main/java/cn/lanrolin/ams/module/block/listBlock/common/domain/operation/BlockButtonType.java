package cn.lanrolin.ams.module.block.listBlock.common.domain.operation;

/**按钮显示类型*/
public enum BlockButtonType {
    /**主要按钮*/
    Primary
}
