package cn.lanrolin.ams.module.block.listBlock.common.domain.context;

import cn.lanrolin.ams.domain.block.list.common.AMSFieldOption;

import java.util.ArrayList;
import java.util.List;

/**
 * 资源区块上下文信息
 * */
public class ResourceBlockContextOption {
    /**id字段名称*/
    public String idField;
    /**接口前缀*/
    public String apiPrefix;
    /**响应字段*/
    public List<AMSFieldOption> responseFields = new ArrayList<>();
}
