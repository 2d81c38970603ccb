/*
 * Unchecked wrapper storing an exception as cause and targetException; a NullPointerException gets
 * a fixed message instead of its own.
 */
package cn.lanrolin.ams.module.config.domain;

public class QuickAMSException extends RuntimeException{
    public Exception targetException;

    public QuickAMSException(Exception e) {
        super(e instanceof NullPointerException?"空指针异常":e.getMessage());
        super.initCause(e);
        this.targetException = e;
    }
}
