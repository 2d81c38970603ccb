/*
 * Message returned to the user; its type stays "primary" unless the two-argument constructor
 * replaces it.
 */
package cn.lanrolin.ams.domain.block.common.operation;

/**返回消息提示*/
public class CustomerMessage {
    /**提示类型*/
    public String type = "primary";
    /**提示消息*/
    public String message;

    public CustomerMessage(String message) {
        this.message = message;
    }

    public CustomerMessage(String type, String message) {
        this.type = type;
        this.message = message;
    }

}
