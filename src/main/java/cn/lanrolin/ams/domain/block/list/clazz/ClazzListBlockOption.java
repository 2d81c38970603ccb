package cn.lanrolin.ams.domain.block.list.clazz;

import cn.lanrolin.ams.domain.block.list.clazz.crud.ClazzListBlockListener;
import cn.lanrolin.ams.domain.block.list.common.ListBlockOption;

/**Clazz列表区块配置*/
public class ClazzListBlockOption extends ListBlockOption {
    /**请求类*/
    public Class requestClass;
    /**响应类*/
    public Class responseClass;
    /**唯一AMS类名*/
    public String clazzName;
    /**Clazz列表相关回调配置*/
    public transient ClazzListBlockListener clazzListBlockAPIListener = new ClazzListBlockListener();

    /**
     * Clazz列表区块配置
     * @param projectName   项目名称
     * @param displayName   表显示名称
     * @param clazzName     唯一AMS类名
     * @param requestClass  请求类
     * @param responseClass 响应类
     */
    public ClazzListBlockOption(String projectName, String displayName, String clazzName, Class requestClass, Class responseClass) {
        this.projectName = projectName;
        this.displayName = displayName;
        this.clazzName = clazzName;
        this.requestClass = requestClass;
        this.responseClass = responseClass;
    }
}
