package cn.lanrolin.ams.module.block.form.domain;

import cn.lanrolin.ams.domain.block.list.common.AMSFieldOption;
import cn.lanrolin.ams.module.block.common.domain.BlockContext;
import cn.lanrolin.ams.module.block.listBlock.common.domain.remoteSelect.BlockRemoteSelect;

import java.util.ArrayList;
import java.util.List;

/**
 * 表单上下文信息
 * */
public class FormBlockContext extends BlockContext {
    /**请求路径前缀,这个请求路径用于分离同名表单*/
    public String apiPrefix;
    /**数据校验类*/
    public transient Class formClass;
    /**响应字段信息*/
    public List<AMSFieldOption> responseFields = new ArrayList<>();
    /**远程下拉框信息*/
    public List<BlockRemoteSelect> remoteSelectList = new ArrayList<>();
    /**表单操作上下文信息*/
    public List<FormBlockOperationContext> blockOperationContextList = new ArrayList<>();
}
