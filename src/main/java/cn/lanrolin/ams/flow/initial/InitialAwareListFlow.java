/*
 * Gathers the items that registered extension beans supply for seven kinds of listener and stores
 * one JSONArray per kind in the FlowContext under a fixed key. executeBusinessFlow runs the seven
 * steps in a fixed order, and each step follows the same path: skip when no bean of that kind
 * exists, otherwise take each bean's list, tag every item with the bean's class name, check its
 * required keys and append it. A kind with no beans never sets its context key, while beans that
 * return empty lists still store an empty array. A failed check throws out of the flow, so the
 * steps after it never run, but arrays stored by earlier steps stay in the context.
 */
package cn.lanrolin.ams.flow.initial;

import cn.lanrolin.ams.domain.listener.clazz.AMSClazzListener;
import cn.lanrolin.ams.domain.listener.dialog.AMSDialog;
import cn.lanrolin.ams.domain.listener.list.AMSListBlock;
import cn.lanrolin.ams.domain.listener.operation.AMSOperation;
import cn.lanrolin.ams.domain.listener.routerpush.AMSRouterPush;
import cn.lanrolin.ams.domain.listener.select.AMSRemoteSelect;
import cn.lanrolin.ams.domain.listener.table.AMSTableListener;
import cn.lanrolin.ams.listener.AMSClazzListenerAware;
import cn.lanrolin.ams.listener.AMSDialogAware;
import cn.lanrolin.ams.listener.AMSListBlockAware;
import cn.lanrolin.ams.listener.AMSOperationAware;
import cn.lanrolin.ams.listener.AMSRemoteSelectAware;
import cn.lanrolin.ams.listener.AMSRouterPushAware;
import cn.lanrolin.ams.listener.AMSTableListenerAware;
import cn.lanrolin.quickflow.domain.FlowContext;
import cn.lanrolin.quickflow.flow.BusinessFlow;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import org.apache.commons.lang3.Validate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 初始化各种listener列表
 */
@Service
public class InitialAwareListFlow implements BusinessFlow {

    /**
     * Optional injection: with no bean of this type Spring leaves the list null rather than empty,
     * so every step checks for null before looping.
     */
    @Autowired(required = false)
    private List<AMSClazzListenerAware> amsClazzListenerAwareList;
    @Autowired(required = false)
    private List<AMSOperationAware> amsOperationAwareList;
    @Autowired(required = false)
    private List<AMSTableListenerAware> amsTableListenerAwareList;
    @Autowired(required = false)
    private List<AMSDialogAware> amsDialogAwareList;
    @Autowired(required = false)
    private List<AMSRemoteSelectAware> amsRemoteSelectAwareList;
    @Autowired(required = false)
    private List<AMSListBlockAware> amsListBlockAwareList;
    @Autowired(required = false)
    private List<AMSRouterPushAware> amsRouterPushAwareList;

    /**
     * Steps are independent; the order only decides which arrays are already stored when a later
     * check throws.
     */
    @Override
    public void executeBusinessFlow(FlowContext flowContext) {
        setAMSClazzListenerList(flowContext);
        setAMSOperationList(flowContext);
        setAMSTableListenerList(flowContext);
        setAMSDialogList(flowContext);
        setAMSRemoteSelectList(flowContext);
        setAMSListBlockList(flowContext);
        setAMSRouterPushList(flowContext);
    }

    @Override
    public String name() {
        // Label this flow reports as its name.
        return "初始化aware接口";
    }

    /**
     * 设置类监听器集合
     *
     * @param flowContext 流程上下文
     */
    private void setAMSClazzListenerList(FlowContext flowContext) {
        // Returning here leaves amsClazzListenerArray unset in the context instead of storing an
        // empty array.
        if (null == amsClazzListenerAwareList || amsClazzListenerAwareList.isEmpty()) {
            return;
        }
        JSONArray amsClazzListenerArray = new JSONArray();
        for (AMSClazzListenerAware amsClazzListenerAware : amsClazzListenerAwareList) {
            List<AMSClazzListener> amsClazzListenerList = amsClazzListenerAware.getAMSClazzListenerList();
            for (AMSClazzListener amsClazzListener : amsClazzListenerList) {
                JSONObject listener = amsClazzListener.getListener();
                // The tag is written before the checks, so the error message and the stored item
                // both name the bean that supplied it.
                listener.put("awareClassName", amsClazzListenerAware.getClass().getName());
                // Validate.notEmpty throws NullPointerException for a missing key and
                // IllegalArgumentException for an empty string; getString turns a non-string value
                // into its text first.
                Validate.notEmpty(listener.getString("projectName"), "项目名不能为空!涉及类名:" + amsClazzListenerAware.getClass().getName());
                Validate.notEmpty(listener.getString("className"), "实体类名不能为空!涉及类名:" + amsClazzListenerAware.getClass().getName());
                amsClazzListenerArray.add(listener);
            }
        }
        // Reached even when every bean returned an empty list, in which case an empty array is
        // stored.
        flowContext.putContextData("amsClazzListenerArray", amsClazzListenerArray);
    }

    /**
     * 设置额外操作集合
     *
     * @param flowContext 流程上下文
     */
    private void setAMSOperationList(FlowContext flowContext) {
        if (null == amsOperationAwareList || amsOperationAwareList.isEmpty()) {
            return;
        }
        JSONArray amsOperationArray = new JSONArray();
        for (AMSOperationAware amsOperationAware : amsOperationAwareList) {
            List<AMSOperation> amsOperationList = amsOperationAware.getAMSOperationList();
            for (AMSOperation amsOperation : amsOperationList) {
                JSONObject listener = amsOperation.getListener();
                // For AMSOperation, getListener returns the operation's own JSONObject, so this
                // tag is written into the bean's object, and running the flow again only rewrites
                // the same key.
                listener.put("awareClassName", amsOperationAware.getClass().getName());
                Validate.notEmpty(listener.getString("projectName"), "项目名不能为空!涉及类名:" + amsOperationAware.getClass().getName());
                Validate.notEmpty(listener.getString("daoName"), "数据库名不能为空!涉及类名:" + amsOperationAware.getClass().getName());
                Validate.notEmpty(listener.getString("tableName"), "表名不能为空!涉及类名:" + amsOperationAware.getClass().getName());
                // An AMSOperation built through its constructor always holds a position, Row by
                // default, so this check fails only for an empty string put some other way.
                Validate.notEmpty(listener.getString("position"), "按钮位置不能为空!涉及类名:" + amsOperationAware.getClass().getName());
                // Only the key's presence is tested: a handle entry is accepted whatever its
                // value.
                Validate.isTrue(listener.containsKey("handle"), "代码处理逻辑不能为空!涉及类名:" + amsOperationAware.getClass().getName());
                amsOperationArray.add(listener);
            }
        }
        // Items from all operation beans share one array, in bean order and then list order.
        flowContext.putContextData("amsOperationArray", amsOperationArray);
    }

    /**
     * 设置表监听器集合
     *
     * @param flowContext 流程上下文
     */
    private void setAMSTableListenerList(FlowContext flowContext) {
        if (null == amsTableListenerAwareList || amsTableListenerAwareList.isEmpty()) {
            return;
        }
        JSONArray amsTableListenerArray = new JSONArray();
        for (AMSTableListenerAware amsTableListenerAware : amsTableListenerAwareList) {
            List<AMSTableListener> amsTableListenerList = amsTableListenerAware.getAMSTableListenerList();
            for (AMSTableListener amsTableListener : amsTableListenerList) {
                JSONObject listener = amsTableListener.getListener();
                listener.put("awareClassName", amsTableListenerAware.getClass().getName());
                // Table listeners need the same three location keys as operations but no position
                // or handle.
                Validate.notEmpty(listener.getString("projectName"), "项目名不能为空!涉及类名:" + amsTableListenerAware.getClass().getName());
                Validate.notEmpty(listener.getString("daoName"), "数据库名不能为空!涉及类名:" + amsTableListenerAware.getClass().getName());
                Validate.notEmpty(listener.getString("tableName"), "表名不能为空!涉及类名:" + amsTableListenerAware.getClass().getName());
                amsTableListenerArray.add(listener);
            }
        }
        flowContext.putContextData("amsTableListenerArray", amsTableListenerArray);
    }

    /**
     * 设置弹窗集合
     *
     * @param flowContext 流程上下文
     */
    private void setAMSDialogList(FlowContext flowContext) {
        if (null == amsDialogAwareList || amsDialogAwareList.isEmpty()) {
            return;
        }
        JSONArray amsDialogArray = new JSONArray();
        for (AMSDialogAware amsDialogAware : amsDialogAwareList) {
            List<AMSDialog> amsDialogList = amsDialogAware.getAMSDialogList();
            for (AMSDialog amsDialog : amsDialogList) {
                JSONObject listener = amsDialog.getListener();
                listener.put("awareClassName", amsDialogAware.getClass().getName());
                Validate.notEmpty(listener.getString("projectName"), "项目名不能为空!涉及类名:" + amsDialogAware.getClass().getName());
                Validate.notEmpty(listener.getString("daoName"), "数据库名不能为空!涉及类名:" + amsDialogAware.getClass().getName());
                Validate.notEmpty(listener.getString("tableName"), "表名不能为空!涉及类名:" + amsDialogAware.getClass().getName());
                // Dialogs also need a name in addition to the location keys.
                Validate.notEmpty(listener.getString("name"), "名称不能为空!涉及类名:" + amsDialogAware.getClass().getName());
                amsDialogArray.add(listener);
            }
        }
        flowContext.putContextData("amsDialogArray", amsDialogArray);
    }

    /**
     * 设置远程下拉框集合
     *
     * @param flowContext 流程上下文
     */
    private void setAMSRemoteSelectList(FlowContext flowContext) {
        if (null == amsRemoteSelectAwareList || amsRemoteSelectAwareList.isEmpty()) {
            return;
        }
        JSONArray amsRemoteSelectArray = new JSONArray();
        for (AMSRemoteSelectAware amsRemoteSelectAware : amsRemoteSelectAwareList) {
            List<AMSRemoteSelect> amsRemoteSelectList = amsRemoteSelectAware.getAMSRemoteSelectList();
            for (AMSRemoteSelect amsRemoteSelect : amsRemoteSelectList) {
                JSONObject listener = amsRemoteSelect.getListener();
                listener.put("awareClassName", amsRemoteSelectAware.getClass().getName());
                // Remote selects are checked by type and getRemoteOption only; they carry no
                // project, database or table keys.
                Validate.notEmpty(listener.getString("type"), "下拉框类型名称不能为空!涉及类名:" + amsRemoteSelectAware.getClass().getName());
                Validate.notEmpty(listener.getString("getRemoteOption"), "获取远程下拉框选项函数不能为空!涉及类名:" + amsRemoteSelectAware.getClass().getName());
                amsRemoteSelectArray.add(listener);
            }
        }
        flowContext.putContextData("amsRemoteSelectArray", amsRemoteSelectArray);
    }

    /**
     * 页面列表区块
     *
     * @param flowContext 流程上下文
     */
    private void setAMSListBlockList(FlowContext flowContext) {
        if (null == amsListBlockAwareList || amsListBlockAwareList.isEmpty()) {
            return;
        }
        JSONArray amsListBlockArray = new JSONArray();
        for (AMSListBlockAware amsListBlockAware : amsListBlockAwareList) {
            // List blocks come from getListBlockList and getBlock, and the bean's class name is
            // written into that block object before it is checked.
            List<AMSListBlock> amsListBlockList = amsListBlockAware.getListBlockList();
            for (AMSListBlock amsListBlock : amsListBlockList) {
                JSONObject block = amsListBlock.getBlock();
                block.put("awareClassName", amsListBlockAware.getClass().getName());
                Validate.notEmpty(block.getString("projectName"), "项目名信息不能为空!涉及类名:" + amsListBlockAware.getClass().getName());
                Validate.notEmpty(block.getString("daoName"), "数据库名信息不能为空!涉及类名:" + amsListBlockAware.getClass().getName());
                Validate.notEmpty(block.getString("tableName"), "表名信息不能为空!涉及类名:" + amsListBlockAware.getClass().getName());
                amsListBlockArray.add(block);
            }
        }
        // Stored under amsListBlockArray; like the others, the key is absent when no block bean
        // exists.
        flowContext.putContextData("amsListBlockArray",amsListBlockArray);
    }

    /**
     * 页面跳转
     *
     * @param flowContext 流程上下文
     */
    private void setAMSRouterPushList(FlowContext flowContext) {
        if (null == amsRouterPushAwareList || amsRouterPushAwareList.isEmpty()) {
            return;
        }
        JSONArray amsRouterPushArray = new JSONArray();
        for (AMSRouterPushAware amsRouterPushAware : amsRouterPushAwareList) {
            List<AMSRouterPush> amsRouterPushList = amsRouterPushAware.getAMSRouterPushList();
            for (AMSRouterPush amsRouterPush : amsRouterPushList) {
                JSONObject listener = amsRouterPush.getListener();
                listener.put("awareClassName", amsRouterPushAware.getClass().getName());
                Validate.notEmpty(listener.getString("projectName"), "项目名信息不能为空!涉及类名:" + amsRouterPushAware.getClass().getName());
                Validate.notEmpty(listener.getString("daoName"), "数据库名信息不能为空!涉及类名:" + amsRouterPushAware.getClass().getName());
                Validate.notEmpty(listener.getString("tableName"), "表名信息不能为空!涉及类名:" + amsRouterPushAware.getClass().getName());
                // Besides the three location keys, a router push needs name, label and path, all
                // as non-empty text.
                Validate.notEmpty(listener.getString("name"), "按钮唯一标识信息不能为空!涉及类名:" + amsRouterPushAware.getClass().getName());
                Validate.notEmpty(listener.getString("label"), "按钮名称信息不能为空!涉及类名:" + amsRouterPushAware.getClass().getName());
                Validate.notEmpty(listener.getString("path"), "跳转路径信息不能为空!涉及类名:" + amsRouterPushAware.getClass().getName());
                // fieldNameMap is checked only for presence, so an empty or null map value passes.
                Validate.isTrue(listener.containsKey("fieldNameMap"), "跳转参数列表信息不能为空!涉及类名:" + amsRouterPushAware.getClass().getName());
                amsRouterPushArray.add(listener);
            }
        }
        // Last step of the flow; if it throws, all six earlier arrays are already in the context.
        flowContext.putContextData("amsRouterPushArray", amsRouterPushArray);
    }

}
