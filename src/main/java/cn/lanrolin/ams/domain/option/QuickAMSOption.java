package cn.lanrolin.ams.domain.option;

import java.util.HashMap;
import java.util.Map;

/**
 * 配置程序入口
 * */
public class QuickAMSOption {
    /**是否打开DEBUG功能*/
    public boolean debug;
    /**项目名称与展示名称映射*/
    public Map<String,String> packageNameLabelMap = new HashMap<>();
    /**登陆用户名*/
    public String username = "ams";
    /**登录密码*/
    public String password;
    /**自定义处理字段信息*/
    public AMSFieldListener amsFieldListener;
}
