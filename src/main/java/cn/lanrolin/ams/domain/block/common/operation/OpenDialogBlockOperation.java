/*
 * Button that opens another routed block in a dialog. routerFieldNameMap starts empty and holds
 * string pairs passed to the dialog's route as parameters.
 */
package cn.lanrolin.ams.domain.block.common.operation;

import cn.lanrolin.ams.domain.block.common.BlockOperation;
import cn.lanrolin.ams.domain.block.common.BlockOperationType;
import cn.lanrolin.ams.domain.block.router.RouterBlock;

import java.util.HashMap;
import java.util.Map;

/**打开对话框代码*/
public class OpenDialogBlockOperation extends BlockOperation {
    /**路由区块*/
    public RouterBlock routerBlock;
    /**对话框路由传入参数*/
    public Map<String,String> routerFieldNameMap = new HashMap<>();

    public OpenDialogBlockOperation(String label,RouterBlock routerBlock) {
        // Without this, the inherited type field would remain null.
        this.blockOperationType = BlockOperationType.OpenDialog;
        this.label = label;
        this.routerBlock = routerBlock;
    }
}
