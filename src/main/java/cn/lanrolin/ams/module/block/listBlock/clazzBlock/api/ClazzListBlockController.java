/*
 * Exposes list, update and operation endpoints for class-backed list blocks at
 * /ams/clazzListBlock/{projectName}/{clazzName}. Each endpoint packs the two path values into a
 * JSON object through pathData, adds its body and runs one service flow through the shared
 * executor. The keys projectName and clazzName are the ones SetClazzListBlockContextFlow reads.
 * Results are read back from the finished flow context: the paging response as instance data, and
 * the operation result under "handleResult".
 */
package cn.lanrolin.ams.module.block.listBlock.clazzBlock.api;

import cn.lanrolin.ams.domain.block.list.common.ListBlockPagingResponse;
import cn.lanrolin.ams.module.block.listBlock.clazzBlock.service.ClazzListBlockListServiceFlow;
import cn.lanrolin.ams.module.block.listBlock.clazzBlock.service.ClazzListBlockUpdateServiceFlow;
import cn.lanrolin.ams.module.block.listBlock.clazzBlock.service.ClazzListBlockUserOperationServiceFlow;
import cn.lanrolin.ams.module.block.listBlock.common.domain.operation.ListBlockRequest;
import cn.lanrolin.ams.module.config.bean.AMSFlowExecutor;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**ClazzListBlock接口*/
@RestController
@RequestMapping("/ams/clazzListBlock/{projectName}/{clazzName}")
public class ClazzListBlockController {
    @Autowired
    private AMSFlowExecutor amsFlowExecutor;

    /**分页查询*/
    @PostMapping("/list")
    public ListBlockPagingResponse list(@PathVariable String projectName, @PathVariable String clazzName, @RequestBody JSONObject conditionMap) {
        // The whole request body goes in as conditionMap. checkInstanceData then expects the flow
        // to have left a ListBlockPagingResponse.
        return amsFlowExecutor.execute(new ClazzListBlockListServiceFlow(), pathData(projectName, clazzName).fluentPut("conditionMap", conditionMap))
                .checkInstanceData(ListBlockPagingResponse.class);
    }

    /**更新记录*/
    @PostMapping("/update")
    public void update(@PathVariable String projectName, @PathVariable String clazzName, @RequestBody JSONObject requestBody) {
        // The body goes in under requestBody. The method returns nothing, so success yields an
        // empty response.
        amsFlowExecutor.execute(new ClazzListBlockUpdateServiceFlow(), pathData(projectName, clazzName).fluentPut("requestBody", requestBody));
    }

    /**用户自定义操作*/
    @PostMapping("/operation")
    public Object operation(@PathVariable String projectName, @PathVariable String clazzName, @RequestBody ListBlockRequest listBlockRequest) {
        // The request is passed as an instance object, not inside the JSON map. The reply is
        // whatever the flow stores, such as the CustomerMessage from the example disable action.
        return amsFlowExecutor.execute(new ClazzListBlockUserOperationServiceFlow(), pathData(projectName, clazzName), listBlockRequest)
                .returnData.get("handleResult");
    }

    /**
     * Builds a new object on each call, so the keys added by one endpoint never reach another
     * request.
     */
    private JSONObject pathData(String projectName, String clazzName) {
        return new JSONObject().fluentPut("projectName", projectName).fluentPut("clazzName", clazzName);
    }
}
