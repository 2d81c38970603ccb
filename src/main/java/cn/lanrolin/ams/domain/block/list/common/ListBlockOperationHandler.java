package cn.lanrolin.ams.domain.block.list.common;

import cn.lanrolin.ams.module.block.listBlock.common.domain.operation.ListBlockRequest;

/**列表区块操作业务处理开发者*/
public interface ListBlockOperationHandler {
    /**
     * 业务处理
     * @param request   请求参数
     * @return 根据Operation的copyResult参数，返回对应结果进行对象拷贝
     */
    Object handle(ListBlockRequest request) throws Exception;
}
