package cn.lanrolin.ams.module.block.listBlock.common.domain.operation;

import com.alibaba.fastjson.JSONObject;

/**列表区块操作请求参数类*/
public class ListBlockRequest {
    /**按钮*/
    public String label;
    /**数据*/
    public JSONObject data;
}
