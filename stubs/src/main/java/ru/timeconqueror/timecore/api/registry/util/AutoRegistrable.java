// Replacement for TimeCore 1.16.5 (not served here).
package ru.timeconqueror.timecore.api.registry.util;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface AutoRegistrable {
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	@interface InitMethod {
	}
}
