/*
 * Wraps one message string as the body of an error response.
 */
package cn.lanrolin.ams.domain.response;

/**
 * AMS接口错误响应
 * */
public class AMSResult {
    /**错误信息*/
    public String message;

    public AMSResult(String message) {
        this.message = message;
    }
}
