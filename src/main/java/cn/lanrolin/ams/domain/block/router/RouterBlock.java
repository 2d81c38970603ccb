package cn.lanrolin.ams.domain.block.router;

/**
 * A block that can be routed to. Its unique name becomes BlockContext.uniqueKey.
 */
public interface RouterBlock {
    /**
     * 获取组件唯一名称
     * @return 展示Block唯一名称
     * */
    String getBlockUniqueName();

    /**
     * 获取菜单名称
     * @return 菜单名称
     * */
    String getMenuName();
}
