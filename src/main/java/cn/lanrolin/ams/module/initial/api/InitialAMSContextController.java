/*
 * Serves GET /ams/initial by calling AMSFlowExecutor.initial() rather than getInitialAMSContext(),
 * so each call runs the initialisation flow, which in debug mode builds a new context.
 */
package cn.lanrolin.ams.module.initial.api;

import cn.lanrolin.ams.module.config.bean.AMSFlowExecutor;
import cn.lanrolin.ams.module.initial.domain.InitialAMSContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**AMS上下文接口*/
@RestController
@RequestMapping("/ams")
public class InitialAMSContextController {
    @Autowired
    private AMSFlowExecutor amsFlowExecutor;

    /**获取AMS上下文*/
    @GetMapping("/initial")
    public InitialAMSContext initial() {
        return amsFlowExecutor.initial();
    }
}
