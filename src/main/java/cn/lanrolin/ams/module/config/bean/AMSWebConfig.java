package cn.lanrolin.ams.module.config.bean;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class AMSWebConfig implements WebMvcConfigurer {

    @Autowired
    private AMSBasicAuthInterceptor amsBasicAuthInterceptor;

    /**
     * 添加拦截器
     *
     * @param registry
     */
    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // The basic auth interceptor applies only under /ams/. Other routes of the application
        // pass without it.
        registry.addInterceptor(amsBasicAuthInterceptor).addPathPatterns("/ams/**");
    }
}
