/*
 * Describes one list column by its name, label and type, plus whether user request data is
 * accepted for it, which defaults to true.
 */
package cn.lanrolin.ams.domain.block.list.dao.crud;

/**列表字段域*/
public class DatabaseListBlockTableField {
    /**字段名称*/
    public String name;
    /**中文注释*/
    public String label;
    /**字段类型*/
    public String type;
    /**是否接受用户数据*/
    public boolean requestField = true;

    public DatabaseListBlockTableField(){}

    public DatabaseListBlockTableField(String name,String label,String type){
        this.name = name;
        this.label = label;
        this.type = type;
    }

    /**
     * Only this constructor can set requestField to false; the other two leave it true.
     */
    public DatabaseListBlockTableField(String name,String label,String type,boolean requestField){
        this.name = name;
        this.label = label;
        this.type = type;
        this.requestField = requestField;
    }
}
