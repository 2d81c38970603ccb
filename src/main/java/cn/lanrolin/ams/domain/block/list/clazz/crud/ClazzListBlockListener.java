/*
 * Holds the list, create, update and delete callbacks; each field stays null until assigned.
 */
package cn.lanrolin.ams.domain.block.list.clazz.crud;

/**在线配置区块监听器*/
public class ClazzListBlockListener {
    public ClazzListBlockListListener listListener;
    public ClazzListBlockCreateListener createListener;
    public ClazzListBlockUpdateListener updateListener;
    public ClazzListBlockDeleteListener deleteListener;
}
