/*
 * Catches QuickAMSException from any controller, prints the wrapped exception's stack trace and
 * answers with an AMSResult body carrying the wrapped exception's own message rather than the
 * wrapper's.
 */
package cn.lanrolin.ams.module.config.bean;

import cn.lanrolin.ams.domain.response.AMSResult;
import cn.lanrolin.ams.module.config.domain.QuickAMSException;

import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;

@ControllerAdvice
public class AMSExceptionHandler {

    @ExceptionHandler({QuickAMSException.class})
    @ResponseBody
    public AMSResult handleException(QuickAMSException ex){
        ex.targetException.printStackTrace();
        return new AMSResult(ex.targetException.getMessage());
    }

}
