package cn.lanrolin.ams.domain.option;

import cn.lanrolin.ams.domain.block.list.common.AMSFieldOption;

/**
 * 自定义处理字段信息
 * */
public interface AMSFieldListener {
    /**
     * 自定义处理字段信息
     * @param amsFieldOption 字段信息
     * */
    void handleAMSField(AMSFieldOption amsFieldOption);
}
