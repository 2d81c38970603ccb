/*
 * Holds one custom route target for a flow's data jump, a label, route name and unique key, plus a
 * source-to-target field-name map that starts empty with either constructor.
 */
package cn.lanrolin.ams.module.router.domain;

import cn.lanrolin.ams.domain.block.router.RouterBlock;

import java.util.HashMap;
import java.util.Map;

/**
 * 流程图-流程配置-数据跳转-自定义路由
 * */
public class BlockRouterPush {
    /**
     * 对象字段
     * */
    public String label;
    /**
     * 路由名称
     * */
    public String name;
    /**
     * 路由唯一键
     * */
    public String uniqueKey;
    /**
     * 自定义跳转字段
     * */
    public Map<String,String> sourceTargetFieldNameMap = new HashMap<>();

    /**
     * Takes the route name from the block's menu name and the key from its unique block name; a
     * null routerBlock throws.
     */
    public BlockRouterPush(String label,RouterBlock routerBlock){
        this.label = label;
        this.name = routerBlock.getMenuName();
        this.uniqueKey = routerBlock.getBlockUniqueName();
    }

    public BlockRouterPush(String label,String name,String uniqueKey){
        this.label = label;
        this.name = name;
        this.uniqueKey = uniqueKey;
    }
}
