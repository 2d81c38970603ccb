package cn.lanrolin.ams.domain;

/**
 * AMS项目监听器
 * */
public interface AMSListener {
    /**
     * 项目名,管理页面发布在/{projectName}/下
     * */
    String projectName();
}
