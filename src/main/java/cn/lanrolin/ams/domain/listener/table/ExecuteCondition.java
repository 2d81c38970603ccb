package cn.lanrolin.ams.domain.listener.table;

import cn.lanrolin.quickdao.domain.database.dql.condition.Condition;
import cn.lanrolin.quickdao.domain.database.dql.response.PageVo;

import com.alibaba.fastjson.JSONObject;

/**用于在查询前和查询后处理查询条件*/
public interface ExecuteCondition {
    /**
     * 查询前回调
     * @param condition 已配置的查询条件
     * @param conditionArray 用于前端回显到页面上的查询条件
     * */
    void beforeExecuteCondition(Condition condition, JSONObject conditionArray)throws Exception;

    /**
     * 查询后回调
     * @param condition 已配置的查询条件
     * @param conditionArray 用于前端回显到页面上的查询条件
     * @param pageVo 分页数据
     * */
    void afterExecuteCondition(Condition condition, JSONObject conditionArray, PageVo pageVo)throws Exception;
}
