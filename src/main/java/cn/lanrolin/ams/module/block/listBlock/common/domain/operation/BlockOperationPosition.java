package cn.lanrolin.ams.module.block.listBlock.common.domain.operation;

/**操作按钮位置*/
public enum BlockOperationPosition {
    /**列表行*/
    Row
}
