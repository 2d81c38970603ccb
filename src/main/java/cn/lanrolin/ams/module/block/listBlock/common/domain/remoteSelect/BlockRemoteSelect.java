package cn.lanrolin.ams.module.block.listBlock.common.domain.remoteSelect;

import com.alibaba.fastjson.JSONArray;

import java.util.Map;

/**远程Select*/
public interface BlockRemoteSelect {
    /**
     * 输入唯一键字段列表
     * @return 返回回显到前端提交的字段数据的信息
     * */
    String[] uniqueKeyFieldArray();

    /**
     * 返回数据类型
     * @return text或int类型
     * */
    String type();

    /**
     * 获取远程Select选项
     * @return 远程Select选项
     * @param parameter 用户输入的参数值
     * */
    JSONArray getRemoteOption(Map<String,String> parameter);
}
