/*
 * Extends the list block context with the AMS class name and the listener holder that the paging
 * and edit flows read their callbacks from; the holder is transient and starts as an empty
 * instance that initialization replaces.
 */
package cn.lanrolin.ams.module.block.listBlock.clazzBlock.initial.domain;

import cn.lanrolin.ams.domain.block.list.clazz.crud.ClazzListBlockListener;
import cn.lanrolin.ams.module.block.listBlock.common.domain.context.ListBlockContext;

public class ClazzListBlockContext extends ListBlockContext {
    /**唯一AMS类名*/
    public String clazzName;

    /**Clazz列表相关回调配置*/
    public transient ClazzListBlockListener clazzListBlockAPIListener = new ClazzListBlockListener();
}
