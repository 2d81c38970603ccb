package cn.lanrolin.ams.domain.block.list.dao.crud;

import cn.lanrolin.quickdao.domain.DAO;

/**数据库表自动修改监听器*/
public interface DatabaseListBlockUpdateListener<T> {
    /**
     * 自动修改执行
     * @param dao dao
     * @param data 更新对象
     * */
    void update(DAO dao, T data)throws Exception;
}
