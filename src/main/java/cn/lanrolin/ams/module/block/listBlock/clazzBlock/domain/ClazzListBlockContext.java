/*
 * List block context for a class-backed list, holding the class name and its CRUD listener holder.
 */
package cn.lanrolin.ams.module.block.listBlock.clazzBlock.domain;

import cn.lanrolin.ams.domain.block.list.clazz.crud.ClazzListBlockListener;
import cn.lanrolin.ams.module.block.listBlock.common.domain.context.ListBlockContext;

public class ClazzListBlockContext extends ListBlockContext {
    /**类名称*/
    public String clazzName;
    /**监听器*/
    public transient ClazzListBlockListener clazzListBlockAPIListener = new ClazzListBlockListener();
}
