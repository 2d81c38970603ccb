/*
 * Settings for a form block: the project, display name and form entity class, plus button
 * operations and remote selects.
 */
package cn.lanrolin.ams.domain.block.form;

import cn.lanrolin.ams.domain.block.common.BlockOption;
import cn.lanrolin.ams.domain.block.common.operation.FormBlockHandlerBlockOperation;
import cn.lanrolin.ams.module.block.listBlock.common.domain.remoteSelect.BlockRemoteSelect;

import java.util.ArrayList;
import java.util.List;

/**表单区块配置*/
public class FormBlockOption extends BlockOption {
    /**表单实体类*/
    public Class formClass;
    /**表单区块操作项*/
    public List<FormBlockHandlerBlockOperation> formBlockHandlerBlockOperationList = new ArrayList<>();
    /**远程选择列表*/
    public List<BlockRemoteSelect> remoteSelectList = new ArrayList<>();

    /**
     * 表单区块配置
     * @param projectName 项目名称
     * @param displayName 表单名称
     * @param formClass   表单实体类
     */
    public FormBlockOption(String projectName, String displayName, Class formClass){
        this.projectName = projectName;
        this.displayName = displayName;
        // FormBlockConfigAware uses this class's simple name in the block's unique name, so two
        // forms in one project that share a simple name get the same name.
        this.formClass = formClass;
    }
}
