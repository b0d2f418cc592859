/*
 * After a method annotated with SensitiveCat returns, reads the named field of its result and
 * masks every SensitiveField-annotated field on that value, or on each element of a collection.
 * Objects are changed in place, and the step is skipped when the properties disable it.
 */
package fun.ralvalin.sensitive.config;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.DesensitizedUtil;
import cn.hutool.core.util.ReflectUtil;
import fun.ralvalin.sensitive.annotation.SensitiveCat;
import fun.ralvalin.sensitive.annotation.SensitiveField;
import lombok.RequiredArgsConstructor;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.boot.context.properties.EnableConfigurationProperties;

import java.lang.reflect.Field;
import java.util.Collection;

@Aspect
@RequiredArgsConstructor
@EnableConfigurationProperties(SensitiveCatProperties.class)
public class SensitiveCatAspect {

	private final SensitiveCatProperties properties;

	@AfterReturning(pointcut = "@annotation(sensitiveCat)", returning = "result")
	public void desensitize(SensitiveCat sensitiveCat, Object result) {
		if (!properties.isEnabled()) {
			return;
		}
		// A null field value leaves the result untouched, and any other non-collection value is
		// masked as one object.
		Object data = BeanUtil.getFieldValue(result, sensitiveCat.field());
		if (data instanceof Collection<?> items) {
			items.forEach(this::mask);
		} else if (data != null) {
			mask(data);
		}
	}

	private void mask(Object item) {
		for (Field field : ReflectUtil.getFields(item.getClass())) {
			SensitiveField sensitiveField = field.getAnnotation(SensitiveField.class);
			if (sensitiveField != null) {
				// The value is cast to CharSequence, so annotated fields must hold text, and the
				// masked text replaces it.
				ReflectUtil.setFieldValue(item, field, DesensitizedUtil.desensitized((CharSequence) ReflectUtil.getFieldValue(item, field), sensitiveField.type()));
			}
		}
	}

}
