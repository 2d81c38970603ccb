package cn.lanrolin.ams.domain.block.list.dao.crud;

/**CRUD操作监听器*/
public class DatabaseListBlockListener {
    /**自动分页*/
    public DatabaseListBlockListListener listListener;
    /**自动创建记录*/
    public DatabaseListBlockCreateListener createListener;
    /**自动修改记录*/
    public DatabaseListBlockUpdateListener updateListener;
    /**自动删除记录*/
    public DatabaseListBlockDeleteListener deleteListener;
}
