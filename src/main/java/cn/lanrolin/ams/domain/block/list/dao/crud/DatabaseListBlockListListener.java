package cn.lanrolin.ams.domain.block.list.dao.crud;

import cn.lanrolin.quickdao.domain.database.dql.condition.Condition;
import cn.lanrolin.quickdao.domain.database.dql.response.PageVo;

import com.alibaba.fastjson.JSONObject;

/**数据库表分页查询监听器*/
public interface DatabaseListBlockListListener {
    /**
     * 列表查询之前执行
     * @param condition 条件限定模块
     * @param requestBody 请求参数
     * */
    void beforeExecuteCondition(Condition condition, JSONObject requestBody)throws Exception;

    /**
     * 列表查询之后执行
     * @param condition 条件限定模块
     * @param requestBody 请求参数
     * @param pageVo 分页数据
     * */
    void afterExecuteCondition(Condition condition, JSONObject requestBody, PageVo pageVo)throws Exception;

    /**
     * 对原有列表字段进行重写,可以添加其他字段
     * @return 新的表字段数组
     * */
    DatabaseListBlockTableField[] listTableFieldArray();
}
