/*
 * Mutable startup state shared by initialization flows: both block lists start empty and are
 * appended to, e.g. SetClazzListBlockContextListFlow adds one context per clazz config bean, while
 * routerArray starts null.
 */
package cn.lanrolin.ams.module.initial.domain;

import cn.lanrolin.ams.module.block.form.initial.domain.FormBlockContext;
import cn.lanrolin.ams.module.block.listBlock.common.domain.context.ListBlockContext;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class InitialAMSContext {
    /**是否开启调试*/
    public boolean debug;
    /**表数据区块ListContext列表*/
    public List<ListBlockContext> listBlockContextList = new ArrayList<>();
    /**表单区块FormContext列表*/
    public List<FormBlockContext> formBlockContextList = new ArrayList<>();
    /**路由区块带权限路由JSONArray*/
    public JSONArray routerArray;
}
