/*
 * Declares the hooks a project implements to give its name, list block setup, script paths and a
 * DAO for each list block.
 */
package cn.lanrolin.ams.listener;

import cn.lanrolin.ams.block.ListBlock;
import cn.lanrolin.quickdao.dao.DAO;

import java.util.List;

public interface AMSListListener {
    /**
     * 获取项目名
     */
    String projectName();

    /**
     * 初始化列表块配置
     */
    List<ListBlock> initialListBlocks();

    /**
     * 初始化脚本文件存放路径
     */
    void initialScriptPath(List<String> scriptPathList);

    /**
     * Returns the DAO to use for the list block with the given id.
     */
    DAO getDAO(String listBlockId);
}
