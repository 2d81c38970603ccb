package cn.lanrolin.ams.domain.block.form;

import com.alibaba.fastjson.JSONObject;

/**表单区块查询参数类*/
public class FormBlockRequest {
    /**按钮*/
    public String label;
    /**数据*/
    public JSONObject data;
}
