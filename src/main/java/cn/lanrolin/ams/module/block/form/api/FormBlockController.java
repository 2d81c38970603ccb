/*
 * Serves POST /ams/formBlock/{projectName}/{formClassName}/operation. It searches the form
 * contexts built at startup for the one whose apiPrefix matches the path. It then runs the
 * user-operation flow with the request and that context as instance data, and returns whatever the
 * flow leaves under "result".
 */
package cn.lanrolin.ams.module.block.form.api;

import cn.lanrolin.ams.domain.block.form.FormBlockRequest;
import cn.lanrolin.ams.module.block.form.api.flow.ExecuteFormBlockUserOperationFlow;
import cn.lanrolin.ams.module.block.form.initial.domain.FormBlockContext;
import cn.lanrolin.ams.module.config.bean.AMSFlowExecutor;
import cn.lanrolin.util.domain.query.instanceList.QueryInstanceList;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**FormBlock接口*/
@RestController
@RequestMapping("/ams/formBlock/{projectName}/{formClassName}")
public class FormBlockController {
    @Autowired
    private AMSFlowExecutor amsFlowExecutor;

    /**用户自定义操作*/
    @PostMapping("/operation")
    public Object operation(@PathVariable String projectName, @PathVariable String formClassName, @RequestBody FormBlockRequest formBlockRequest) throws ReflectiveOperationException {
        // The request always goes first. The context is added only when it is found, so an unknown
        // path runs the flow without a FormBlockContext.
        List<Object> instanceList = new ArrayList<>();
        instanceList.add(formBlockRequest);
        //当前表单上下文
        FormBlockContext formBlockContext = QueryInstanceList.newQuery(amsFlowExecutor.getInitialAMSContext().formBlockContextList)
                .addQuery("apiPrefix", "formBlock/"+projectName+"/"+formClassName)
                .execute()
                .getOne();
        // The key is built the same way as in SetFormBlockContextListFlow, for example
        // "formBlock/demo/Feedback" for the example form.
        if(null!=formBlockContext){
            instanceList.add(formBlockContext);
        }
        // The flow gets an empty JSON data map. Its inputs arrive only as instance objects.
        return amsFlowExecutor.execute(new ExecuteFormBlockUserOperationFlow(), new JSONObject(), instanceList.toArray())
                .returnData.get("result");
    }
}
