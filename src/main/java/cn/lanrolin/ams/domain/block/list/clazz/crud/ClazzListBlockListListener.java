package cn.lanrolin.ams.domain.block.list.clazz.crud;

import cn.lanrolin.ams.domain.block.list.common.ListBlockPagingResponse;

import com.alibaba.fastjson.JSONObject;

/**在线配置区块列表监听器*/
public interface ClazzListBlockListListener {
    /**
     * 分页查询
     * @param params 自定义查询条件
     * @return 分页记录
     * */
    ListBlockPagingResponse list(JSONObject params) throws Exception;
}
