/*
 * Binds watchcat.sensitive.* settings, and Lombok generates the accessors.
 */
package fun.ralvalin.sensitive.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

@Data
@ConfigurationProperties(prefix = "watchcat.sensitive")
public class SensitiveCatProperties {

	/**
	 * Stays false unless watchcat.sensitive.enabled is set to true.
	 */
	private boolean enabled = false;

}
