/*
 * Built-in list buttons: view, update and four kinds of delete.
 */
package cn.lanrolin.ams.domain.block.list.common;

/**列表操作按钮类型*/
public enum  ListBlockButtonType {
    VIEW,
    UPDATE,
    DELETE,
    MULTIPLE_DELETE,
    CONDITION_DELETE,
    ALL_DELETE;
}
