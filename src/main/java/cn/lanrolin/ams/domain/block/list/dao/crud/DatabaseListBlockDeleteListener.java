package cn.lanrolin.ams.domain.block.list.dao.crud;

import cn.lanrolin.quickdao.domain.database.dql.condition.Condition;

import com.alibaba.fastjson.JSONObject;

/**数据库表自动删除监听器*/
public interface DatabaseListBlockDeleteListener {
    /**
     * 自动删除之前执行
     * @param condition 条件限定模块
     * @param requestBody 请求参数
     * */
    void beforeDelete(Condition condition, JSONObject requestBody) throws Exception;

    /**
     * 删除完成后执行
     * @param condition 条件限定模块
     * @param requestBody 请求参数
     * */
    void afterDelete(Condition condition, JSONObject requestBody) throws Exception;
}
