package cn.lanrolin.ams.domain.block.common;

/**操作按钮类型*/
public enum BlockOperationType {
    /**列表区块按钮*/
    ListBlockHandler,
    /**表单区块按钮*/
    FormBlockHandler,
    /**打开对话框按钮*/
    OpenDialog,
    /**页签切换*/
    OpenFieldTab
}
