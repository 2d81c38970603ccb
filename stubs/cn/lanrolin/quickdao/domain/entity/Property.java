// Stand-in for the maker's quickdao library (cn.lanrolin.quickdao), which cannot be had: only the members this project calls.
package cn.lanrolin.quickdao.domain.entity;

import java.lang.reflect.Field;

/**实体属性,对应数据库表的一列*/
public class Property {
    /**属性名*/
    public String name;
    /**列名*/
    public String column;
    /**列类型*/
    public String columnType;
    /**列注释*/
    public String comment;
    /**实体类字段,数据库表没有实体类时为null*/
    public Field field;
    /**所属实体*/
    public Entity entity;
}
