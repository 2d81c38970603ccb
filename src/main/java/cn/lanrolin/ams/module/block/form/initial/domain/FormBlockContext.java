/*
 * Holds the settings of one form block on top of the common block context: its API prefix, the
 * form's Java class, response fields, remote select settings and the operation contexts that the
 * user-operation flow searches by label.
 */
package cn.lanrolin.ams.module.block.form.initial.domain;

import cn.lanrolin.ams.domain.block.list.common.AMSFieldOption;
import cn.lanrolin.ams.module.block.common.domain.BlockContext;
import cn.lanrolin.ams.module.block.listBlock.common.domain.remoteSelect.BlockRemoteSelect;

import java.util.ArrayList;
import java.util.List;

public class FormBlockContext extends BlockContext {
    /**接口前缀*/
    public String apiPrefix;

    /**表单对象对应的java类*/
    public transient Class formClass;

    /**返回字段*/
    public List<AMSFieldOption> responseFields = new ArrayList<>();

    /**远程选择配置*/
    public List<BlockRemoteSelect> remoteSelectList = new ArrayList<>();

    /**操作逻辑上下文对象*/
    public List<FormBlockOperationContext> blockOperationContextList = new ArrayList<>();
}
