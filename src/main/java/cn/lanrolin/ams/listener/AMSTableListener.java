package cn.lanrolin.ams.listener;

import cn.lanrolin.ams.domain.BeforeEditOption;
import cn.lanrolin.quickdao.domain.database.dql.condition.Condition;
import cn.lanrolin.quickdao.domain.database.dql.response.PageVo;

import com.alibaba.fastjson.JSONObject;

/**
 * AMS表监听器接口
 * */
public interface AMSTableListener {

    /**
     * 设置要监听数据表
     * @return 返回项目名
     * */
    String projectName();

    /**
     * 设置要监听数据表
     * @return 返回DAO接口类名
     * */
    String daoName();

    /**
     * 设置要监听数据表
     * @return 返回要监听数据表表名
     * */
    String tableName();

    /**
     * 在查询数据库前执行
     * */
    void beforeExecuteCondition(Condition condition, JSONObject requestJSON) throws Exception;

    /**
     * 在查询数据库后执行
     * */
    void afterExecuteCondition(Condition condition, JSONObject requestJSON, PageVo pageVo) throws Exception;

    /**
     * 新增之前执行
     * */
    void beforeCreate(JSONObject requestJSON) throws Exception;

    /**
     * 新增之后执行
     * */
    void afterCreate(JSONObject requestJSON) throws Exception;

    /**
     * 修改之前执行
     * */
    BeforeEditOption beforeEdit(JSONObject data) throws Exception;

    /**
     * 修改之后执行
     * */
    void afterEdit(BeforeEditOption option, JSONObject requestJSON) throws Exception;

    /**
     * 删除之前执行
     * */
    void beforeDelete(Condition condition,JSONObject requestJSON) throws Exception;

    /**
     * 删除之后执行
     * */
    void afterDelete(Condition condition, JSONObject requestJSON) throws Exception;
}
