package cn.lanrolin.ams.domain.block.list.common;

import java.util.ArrayList;
import java.util.List;

/**列表分页查询结果*/
public class ListBlockPagingResponse {
    /**当前页记录*/
    public List list = new ArrayList();
    /**总记录数*/
    public long totalCount;
}
