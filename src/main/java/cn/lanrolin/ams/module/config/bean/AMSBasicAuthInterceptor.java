/*
 * Guards requests with HTTP Basic authentication against the configured username and password, and
 * lets every request through while the password is null.
 */
package cn.lanrolin.ams.module.config.bean;

import cn.lanrolin.ams.domain.option.QuickAMSOption;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * HTTP Basic认证拦截器,未设置密码时不检查
 * */
@Component
public class AMSBasicAuthInterceptor implements HandlerInterceptor {

    @Autowired
    private QuickAMSOption quickAMSOption;

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
        if(null==quickAMSOption.password){
            return true;
        }
        // Builds the exact header value a client must send; for example, admin and pw give "Basic
        // YWRtaW46cHc=". Any other header value, including one with different spacing, is
        // rejected.
        String expected = "Basic "+Base64.getEncoder().encodeToString((quickAMSOption.username+":"+quickAMSOption.password).getBytes(StandardCharsets.UTF_8));
        if(expected.equals(request.getHeader("Authorization"))){
            return true;
        }
        // Returning false stops the handler from running, while the challenge header together with
        // the 401 status asks the client for credentials.
        response.setHeader("WWW-Authenticate", "Basic realm=\"ams\"");
        response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
        return false;
    }
}
