/*
 * Runtime-visible annotation naming a serializer class; with defaults to the KSerializer interface
 * itself.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlinx.serialization.KSerializer;

@Retention(RetentionPolicy.RUNTIME)
public @interface WithSerializer {
  Class with() default KSerializer.class;
}
