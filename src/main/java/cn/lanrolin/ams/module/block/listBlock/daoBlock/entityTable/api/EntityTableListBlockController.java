/*
 * Exposes delete and user-operation endpoints for entity-table list blocks. Each request's path
 * segments (projectName, daoName and entityClassName) are packed into a flow data map and handed,
 * together with the request, to AMSFlowExecutor, which runs the matching service flow against the
 * stored AMS context.
 */
package cn.lanrolin.ams.module.block.listBlock.daoBlock.entityTable.api;

import cn.lanrolin.ams.module.block.listBlock.common.domain.operation.ListBlockRequest;
import cn.lanrolin.ams.module.block.listBlock.daoBlock.entityTable.service.EntityTableListBlockDeleteServiceFlow;
import cn.lanrolin.ams.module.block.listBlock.daoBlock.entityTable.service.EntityTableListBlockUserOperationServiceFlow;
import cn.lanrolin.ams.module.config.bean.AMSFlowExecutor;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**EntityTableListBlock接口*/
@RestController
@RequestMapping("/ams/entityTableListBlock/{projectName}/{daoName}/{entityClassName}")
public class EntityTableListBlockController {
    @Autowired
    private AMSFlowExecutor amsFlowExecutor;

    /**按id列表删除,id以逗号分隔*/
    @PostMapping("/delete")
    public void delete(@PathVariable String projectName, @PathVariable String daoName, @PathVariable String entityClassName, @RequestParam String id) {
        // The comma-separated ids go into the flow data unsplit as one string under "id", for
        // example "3,7".
        amsFlowExecutor.execute(new EntityTableListBlockDeleteServiceFlow(), pathData(projectName, daoName, entityClassName).fluentPut("id", id));
    }

    /**用户自定义操作*/
    @PostMapping("/operation")
    public Object operation(@PathVariable String projectName, @PathVariable String daoName, @PathVariable String entityClassName, @RequestBody ListBlockRequest listBlockRequest) {
        // The request body goes in as instance data, and whatever the flow stored as
        // "handleResult" is returned as it is, so a string or a list is answered as JSON of that
        // type.
        return amsFlowExecutor.execute(new EntityTableListBlockUserOperationServiceFlow(), pathData(projectName, daoName, entityClassName), listBlockRequest)
                .returnData.get("handleResult");
    }

    private JSONObject pathData(String projectName, String daoName, String entityClassName) {
        // For the path .../demo/exampleDAO/OrderRecord/operation this produces {projectName: demo,
        // daoName: exampleDAO, entityClassName: OrderRecord}.
        return new JSONObject().fluentPut("projectName", projectName).fluentPut("daoName", daoName).fluentPut("entityClassName", entityClassName);
    }
}
