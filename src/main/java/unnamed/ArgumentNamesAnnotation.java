/*
 * Runtime-retained annotation holding a value string and an argNames string, both empty unless
 * set.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ArgumentNamesAnnotation {
	String value() default "";

	String argNames() default "";
}
