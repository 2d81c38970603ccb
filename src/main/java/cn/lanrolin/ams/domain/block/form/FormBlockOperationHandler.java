package cn.lanrolin.ams.domain.block.form;

import com.alibaba.fastjson.JSONObject;

/**表单操作按钮业务处理开发者*/
public interface FormBlockOperationHandler {
    /**
     * 业务处理
     * @param request 请求参数
     * @return 返回数据
     */
    JSONObject handle(FormBlockRequest request) throws Exception;
}
