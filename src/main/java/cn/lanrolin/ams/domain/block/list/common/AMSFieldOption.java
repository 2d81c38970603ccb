/*
 * Settings for one field: name, label, type, description, default value and extra props.
 */
package cn.lanrolin.ams.domain.block.list.common;

import cn.lanrolin.quickdao.domain.entity.Property;

import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Field;

/**AMS字段配置信息*/
public class AMSFieldOption {
    /**字段属性名*/
    public String name;
    /**字段中文名*/
    public String label;
    /**字段类型*/
    public String amsType;
    /**字段描述*/
    public String info;
    /**默认值*/
    public String defaultValue;
    /**扩展属性*/
    public JSONObject props = new JSONObject();

    /**
     * The reflected Field and Property are transient, so serializers that honor that modifier
     * leave them out.
     */
    public transient Field entityField;
    public transient Property property;
}
