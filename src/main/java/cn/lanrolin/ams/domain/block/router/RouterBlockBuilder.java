/*
 * Collects router blocks in the order they are added, keeping duplicates. addRouterBlock returns
 * the builder so calls can be chained.
 */
package cn.lanrolin.ams.domain.block.router;

import java.util.ArrayList;
import java.util.List;

/**路由块生成器,收集菜单中显示的路由区块*/
public class RouterBlockBuilder {
    /**路由区块列表*/
    public List<AbstractRouterBlock> routerBlockList = new ArrayList<>();

    /**
     * 添加路由区块
     * @param routerBlocks 路由区块
     * */
    public RouterBlockBuilder addRouterBlock(AbstractRouterBlock... routerBlocks) {
        // A call with no arguments adds nothing.
        for(AbstractRouterBlock routerBlock:routerBlocks){
            routerBlockList.add(routerBlock);
        }
        return this;
    }
}
