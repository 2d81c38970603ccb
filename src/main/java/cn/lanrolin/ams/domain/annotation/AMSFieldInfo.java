/*
 * Field annotation kept at run time, carrying a field's description string that reflection can
 * read.
 */
package cn.lanrolin.ams.domain.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 字段描述信息
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface AMSFieldInfo {
    String value();
}
