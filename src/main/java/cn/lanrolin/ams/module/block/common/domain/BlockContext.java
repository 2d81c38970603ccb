package cn.lanrolin.ams.module.block.common.domain;

/**
 * Block上下文信息
 * */
public class BlockContext {
    /**项目名*/
    public String projectName;
    /**唯一键*/
    public String uniqueKey;
    /**展示名称*/
    public String displayName;
}
