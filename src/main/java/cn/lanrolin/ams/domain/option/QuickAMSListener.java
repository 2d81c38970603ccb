package cn.lanrolin.ams.domain.option;

import cn.lanrolin.ams.domain.block.router.RouterBlockBuilder;
import cn.lanrolin.quickdao.domain.DAO;

/**
 * Quick AMS监听器
 * */
public interface QuickAMSListener {
    /**
     * 添加展示列表块
     * @param routerBlockBuilder 路由块生成器
     * */
    void addRouterBlockArray(RouterBlockBuilder routerBlockBuilder);

    /**
     * 获取DAO对象
     * @param daoName DAO名
     * */
    DAO getDAO(String daoName);
}
