/*
 * Builds the description of one extra operation button as a single JSONObject: each setter writes
 * one key and returns the same instance so calls can be chained, and getListener hands the
 * finished object to the caller. The constructor stores a Row position first, so a button that
 * never calls position still has one. InitialAwareListFlow later reads this object, tags it with
 * the supplying class name and requires projectName, daoName, tableName, position and handle.
 */
package cn.lanrolin.ams.domain.listener.operation;

import com.alibaba.fastjson.JSONObject;

/**
 * 代码监听附加操作按钮信息
 * */
public class AMSOperation {
    /**
     * Holds every setting under its key; getListener returns this same object, so edits made
     * through it by a caller also change this operation.
     */
    private JSONObject listener;

    public AMSOperation(){
        listener = new JSONObject();
        // Stored as the enum constant's name string, which position() overwrites with the name of
        // another constant.
        listener.put("position",AMSOperationPosition.Row.name());
    }

    /**
     * 设置当前项目名
     * @param projectName 项目名
     */
    public AMSOperation projectName(String projectName){
        listener.put("projectName",projectName);
        return this;
    }

    /**
     * 设置数据库名
     * @param daoName 数据库名
     */
    public AMSOperation daoName(String daoName){
        listener.put("daoName",daoName);
        return this;
    }

    /**
     * 设置表名
     * @param tableName 表名
     */
    public AMSOperation tableName(String tableName){
        listener.put("tableName",tableName);
        return this;
    }

    /**
     * 设置按钮名
     * @param methodName 按钮名
     */
    public AMSOperation methodName(String methodName){
        listener.put("methodName",methodName);
        return this;
    }

    /**
     * 设置字段列表
     * @param fieldNameList 字段名
     */
    public AMSOperation fieldNameList(String... fieldNameList){
        // The varargs array itself is stored under the key; calling with no arguments stores an
        // empty array.
        listener.put("fieldNameList",fieldNameList);
        return this;
    }

    /**
     * 设置查询字段列表
     * @param searchFieldNameList 查询字段名
     */
    public AMSOperation searchFieldNameList(String... searchFieldNameList){
        listener.put("searchFieldNameList",searchFieldNameList);
        return this;
    }

    /**
     * 设置按钮位置
     * @param amsOperationPosition 位置
     */
    public AMSOperation position(AMSOperationPosition amsOperationPosition){
        // Calls name() on the argument, so passing null throws NullPointerException and leaves the
        // earlier position in place.
        listener.put("position",amsOperationPosition.name());
        return this;
    }

    /**
     * 设置代码处理逻辑
     * @param handleOperation 代码处理逻辑
     */
    public AMSOperation handle(HandleOperation handleOperation){
        // InitialAwareListFlow checks only that this key exists, not what value it holds.
        listener.put("handle", handleOperation);
        return this;
    }

    /**
     * 弹窗名称
     * @param name 弹窗名称
     */
    public AMSOperation name(String name){
        listener.put("name",name);
        return this;
    }

    /**
     * 弹窗模态框
     * @param propOperation 弹窗模态框
     */
    public AMSOperation props(PropOperation propOperation){
        listener.put("props",propOperation);
        return this;
    }

    public JSONObject getListener() {
        return listener;
    }
}
