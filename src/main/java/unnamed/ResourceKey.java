/*
 * Defines an annotation carrying one string value, kept at runtime so that reflection can read it.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ResourceKey {
    String value();
}
