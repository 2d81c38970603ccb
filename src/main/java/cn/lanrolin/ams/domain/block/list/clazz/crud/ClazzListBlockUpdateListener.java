/*
 * Callback run on update, receiving the record as JSONObject.
 */
package cn.lanrolin.ams.domain.block.list.clazz.crud;

import com.alibaba.fastjson.JSONObject;

/**在线配置区块更新监听器*/
public interface ClazzListBlockUpdateListener {
    void update(JSONObject data) throws Exception;
}
