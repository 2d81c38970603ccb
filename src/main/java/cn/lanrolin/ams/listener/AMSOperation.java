/*
 * Describes a pluggable operation bound to a project, DAO class, table and DAO method; handle
 * takes the raw request text and a response JSONObject and returns a JSONObject.
 */
package cn.lanrolin.ams.listener;

import com.alibaba.fastjson.JSONObject;

/**
 * handle declares Exception, so callers must handle any failure; props writes extra attributes
 * into the JSONObject it is given.
 */
public interface AMSOperation {
    /**
     * 所属项目名称
     * */
    String projectName();

    /**
     * 所属DAO类名称
     * */
    String daoName();

    /**
     * 所属表名称
     * */
    String tableName();

    /**
     * 所属DAO类方法名称
     * */
    String methodName();

    /**
     * 字段名列表
     * */
    String[] fieldNameList();

    /**
     * 执行该操作
     * */
    JSONObject handle(String request, JSONObject responseJSON) throws Exception;

    /**
     * 操作名称
     * */
    String name();

    /**
     * 添加属性
     * */
    void props(JSONObject json);
}
