/*
 * Declares a field annotation that is kept at runtime and records which Hutool desensitization
 * type applies to that field.
 */
package fun.ralvalin.sensitive.annotation;

import cn.hutool.core.util.DesensitizedUtil;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 敏感信息注解
 *
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Documented
public @interface SensitiveField {

	/**
	 * Has no default, so every use must pick a type, such as a mobile phone or ID card.
	 */
	DesensitizedUtil.DesensitizedType type();

}
