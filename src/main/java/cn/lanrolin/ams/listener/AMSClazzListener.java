/*
 * Declares a contract in which an implementation names a project and class and handles list,
 * create, edit and delete requests given as JSON objects or parameter maps.
 */
package cn.lanrolin.ams.listener;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public interface AMSClazzListener {

    String projectName();

    String className();

    JSONObject list(Map<String, Object> parameter);

    void create(JSONObject generatedObject);

    void edit(JSONObject modifiedObject);

    void delete(Map<String, Object> parameter);
}
