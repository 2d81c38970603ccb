/*
 * Callback run on delete, given parameters keyed by name.
 */
package cn.lanrolin.ams.domain.block.list.clazz.crud;

import java.util.Map;

/**在线配置区块删除监听器*/
public interface ClazzListBlockDeleteListener {
    void delete(Map<String,Object> params) throws Exception;
}
