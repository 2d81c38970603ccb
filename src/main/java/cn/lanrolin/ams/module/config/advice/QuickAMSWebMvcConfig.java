/*
 * Serves the classpath static folder under one URL prefix for each registered AMSListener, taking
 * each listener's projectName as the prefix.
 */
package cn.lanrolin.ams.module.config.advice;

import cn.lanrolin.ams.domain.AMSListener;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.ResourceHandlerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class QuickAMSWebMvcConfig implements WebMvcConfigurer {

    /**
     * The injection is optional, so this stays null rather than failing startup when no
     * AMSListener beans exist.
     */
    @Autowired(required = false)
    private List<AMSListener> amsListenerList;

    @Override
    public void addResourceHandlers(ResourceHandlerRegistry registry) {
        if(amsListenerList==null){
            return;
        }
        for(AMSListener amsListener:amsListenerList){
            // For example, projectName "ams" maps /ams/x.js to classpath:/static/x.js, and every
            // listener shares this one location.
            registry.addResourceHandler("/" + amsListener.projectName() + "/**")
                    .addResourceLocations("classpath:/static/");
        }
    }
}
