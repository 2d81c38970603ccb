/*
 * Collects the fields that a list listener declares for a database-backed list block and publishes
 * them as context data under "responseAMSFieldOptionList". It reads the DatabaseListBlockOption
 * instance placed earlier in the flow and copies each declared table field's name, label and type
 * into a new AMSFieldOption.
 */
package cn.lanrolin.ams.module.block.listBlock.daoBlock.common.flow;

import cn.lanrolin.ams.domain.block.list.common.AMSFieldOption;
import cn.lanrolin.ams.domain.block.list.dao.DatabaseListBlockOption;
import cn.lanrolin.ams.domain.block.list.dao.crud.DatabaseListBlockListListener;
import cn.lanrolin.ams.domain.block.list.dao.crud.DatabaseListBlockTableField;
import cn.lanrolin.quickflow.domain.FlowContext;
import cn.lanrolin.quickflow.flow.BusinessFlow;

import java.util.ArrayList;
import java.util.List;

/**设置分页监听器重写的列表字段*/
public class SetDAOListBlockAMSFieldOptionListCommonFlow implements BusinessFlow {
    @Override
    public void executeBusinessFlow(FlowContext flowContext) throws Exception {
        DatabaseListBlockOption databaseListBlockOption = flowContext.checkInstanceData(DatabaseListBlockOption.class);
        // The list is created and stored even when nothing is added to it, so a block without a
        // list listener yields an empty list rather than no entry.
        List<AMSFieldOption> responseAMSFieldOptionList = new ArrayList<>();
        DatabaseListBlockListListener databaseListBlockListListener = databaseListBlockOption.databaseListBlockListener.listListener;
        //未配置分页监听器时无重写字段
        if(null!=databaseListBlockListListener){
            // Options keep the listener's array order: two declared fields give two options in
            // that same order.
            for(DatabaseListBlockTableField databaseListBlockTableField:databaseListBlockListListener.listTableFieldArray()){
                AMSFieldOption amsFieldOption = new AMSFieldOption();
                amsFieldOption.name = databaseListBlockTableField.name;
                amsFieldOption.label = databaseListBlockTableField.label;
                amsFieldOption.amsType = databaseListBlockTableField.type;
                responseAMSFieldOptionList.add(amsFieldOption);
            }
        }
        flowContext.putContextData("responseAMSFieldOptionList", responseAMSFieldOptionList);
    }

    @Override
    public String name() {
        return "设置DAO列表区块AMS字段选项列表";
    }
}
