/*
 * Supplies Spring Boot with an HttpMessageConverters bean so that fastjson converts HTTP request
 * and response bodies.
 */
package cn.lanrolin.ams.module.config.advice;

import com.alibaba.fastjson.support.spring.FastJsonHttpMessageConverter;

import org.springframework.boot.autoconfigure.http.HttpMessageConverters;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 配置fastjson消息转换
 * */
@Configuration
public class FastjsonMessageConverter{

    @Bean
    public HttpMessageConverters fastjsonHttpMessageConverter() {
        // Spring Boot places this converter ahead of its default converters, so it is tried first.
        return new HttpMessageConverters(new FastJsonHttpMessageConverter());
    }

}
