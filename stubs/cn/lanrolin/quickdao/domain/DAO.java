// Stand-in for the maker's quickdao library (cn.lanrolin.quickdao), which cannot be had: only the members this project calls.
package cn.lanrolin.quickdao.domain;

import cn.lanrolin.quickdao.domain.database.DatabaseProvider;
import cn.lanrolin.quickdao.domain.database.dql.condition.Condition;
import cn.lanrolin.quickdao.domain.entity.Entity;
import cn.lanrolin.quickdao.domain.entity.Property;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import javax.sql.DataSource;

/**数据库访问对象*/
public class DAO {
    /**数据源*/
    public final DataSource dataSource;
    private final DatabaseProvider databaseProvider = new DatabaseProvider();

    public DAO(DataSource dataSource){
        this.dataSource = dataSource;
    }

    /**按实体类查询*/
    public Condition query(Class clazz){
        return new Condition(this, getEntity(clazz));
    }

    /**数据库类型映射*/
    public DatabaseProvider getDatabaseProvider(){
        return databaseProvider;
    }

    /**实体类对应的实体,表名为类名的下划线形式,列名为字段名的下划线形式*/
    public Entity getEntity(Class clazz){
        Entity entity = new Entity();
        entity.clazz = clazz;
        entity.tableName = toColumnName(clazz.getSimpleName());
        List<Property> columnList = readColumnList(entity);
        for(Field field:clazz.getDeclaredFields()){
            if(Modifier.isStatic(field.getModifiers())){
                continue;
            }
            Property property = new Property();
            property.name = field.getName();
            property.column = toColumnName(field.getName());
            property.field = field;
            property.entity = entity;
            for(Property column:columnList){
                if(column.column.equals(property.column)){
                    property.columnType = column.columnType;
                    property.comment = column.comment;
                }
            }
            entity.properties.add(property);
        }
        return entity;
    }

    /**数据库表对应的实体,属性为表的各列*/
    public Entity getEntity(String tableName){
        Entity entity = new Entity();
        entity.tableName = tableName;
        entity.properties = readColumnList(entity);
        return entity;
    }

    /**驼峰名称转为下划线名称*/
    public static String toColumnName(String name){
        return name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
    }

    /**从数据库元数据读取表的列*/
    private List<Property> readColumnList(Entity entity){
        List<Property> propertyList = new ArrayList<>();
        try (Connection connection = dataSource.getConnection()){
            DatabaseMetaData metaData = connection.getMetaData();
            String tableName = metaData.storesUpperCaseIdentifiers()?entity.tableName.toUpperCase():entity.tableName;
            try (ResultSet resultSet = metaData.getColumns(connection.getCatalog(), null, tableName, null)){
                while (resultSet.next()){
                    Property property = new Property();
                    property.column = resultSet.getString("COLUMN_NAME").toLowerCase();
                    property.name = property.column;
                    property.columnType = resultSet.getString("TYPE_NAME");
                    String remarks = resultSet.getString("REMARKS");
                    property.comment = null==remarks||remarks.isEmpty()?null:remarks;
                    property.entity = entity;
                    propertyList.add(property);
                }
            }
        }catch (SQLException e){
            throw new IllegalStateException(e.getMessage(), e);
        }
        return propertyList;
    }
}
