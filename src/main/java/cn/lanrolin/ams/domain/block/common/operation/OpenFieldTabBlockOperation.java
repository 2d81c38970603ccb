/*
 * Button that switches tabs, selected by the listed field names, and is tagged OpenFieldTab.
 */
package cn.lanrolin.ams.domain.block.common.operation;

import cn.lanrolin.ams.domain.block.common.BlockOperation;
import cn.lanrolin.ams.domain.block.common.BlockOperationType;

import java.util.List;

/**切换页签代码*/
public class OpenFieldTabBlockOperation extends BlockOperation {
    /**切换页签对应字段名数组*/
    public List<String> fieldNames;

    public OpenFieldTabBlockOperation(String label, List<String> fieldNames) {
        this.blockOperationType = BlockOperationType.OpenFieldTab;
        this.label = label;

        // A null or empty list throws IllegalArgumentException, so no such operation can exist
        // without a field name.
        if(null==fieldNames || fieldNames.isEmpty()){
            throw new IllegalArgumentException("字段不能为空");
        }
        // The caller's list is stored as given.
        this.fieldNames = fieldNames;
    }
}
