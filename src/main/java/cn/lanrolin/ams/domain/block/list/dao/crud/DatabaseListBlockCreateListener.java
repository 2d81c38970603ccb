package cn.lanrolin.ams.domain.block.list.dao.crud;

import com.alibaba.fastjson.JSONObject;

/**数据库自动创建记录监听器*/
public interface DatabaseListBlockCreateListener {
    /**
     * 自动创建之前执行
     * @param requestBody 请求参数
     * */
    void beforeCreate(JSONObject requestBody) throws Exception;

    /**
     * 创建完成后执行,注意,不需要处理结果.结果数据通过请求参数处理
     * @param requestBody 请求参数
     * */
    void afterCreate(JSONObject requestBody) throws Exception;
}
