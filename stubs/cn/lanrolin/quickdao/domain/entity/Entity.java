// Stand-in for the maker's quickdao library (cn.lanrolin.quickdao), which cannot be had: only the members this project calls.
package cn.lanrolin.quickdao.domain.entity;

import java.util.ArrayList;
import java.util.List;

/**数据库表实体*/
public class Entity {
    /**实体类,数据库表没有实体类时为null*/
    public Class clazz;
    /**表名*/
    public String tableName;
    /**属性列表*/
    public List<Property> properties = new ArrayList<>();
}
