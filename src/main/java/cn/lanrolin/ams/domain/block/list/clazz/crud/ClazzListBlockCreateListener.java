/*
 * Callback run when a record of type T is created.
 */
package cn.lanrolin.ams.domain.block.list.clazz.crud;

/**在线配置区块新增监听器*/
public interface ClazzListBlockCreateListener<T> {
    void create(T data) throws Exception;
}
