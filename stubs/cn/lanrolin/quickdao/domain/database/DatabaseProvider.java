// Stand-in for the maker's quickdao library (cn.lanrolin.quickdao), which cannot be had: only the members this project calls.
package cn.lanrolin.quickdao.domain.database;

/**数据库类型映射*/
public class DatabaseProvider {
    /**将数据库列类型转换为java类名*/
    public String convertColumnTypeToJavaType(String columnType){
        switch (columnType.toUpperCase()){
            case "DATE":return "java.util.Date";
            case "TIMESTAMP":
            case "DATETIME":return "java.sql.Timestamp";
            case "JSON":return "com.alibaba.fastjson.JSONObject";
            case "TINYINT":
            case "SMALLINT":
            case "INT":
            case "INTEGER":return "java.lang.Integer";
            case "BIGINT":return "java.lang.Long";
            case "BOOLEAN":return "java.lang.Boolean";
            case "REAL":
            case "FLOAT":
            case "DOUBLE":
            case "DOUBLE PRECISION":return "java.lang.Double";
            case "DECIMAL":
            case "NUMERIC":return "java.math.BigDecimal";
            default:return "java.lang.String";
        }
    }
}
