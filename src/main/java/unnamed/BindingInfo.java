/*
 * Runtime-retained annotation carrying a name, an int modifiers value and a target type name.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BindingInfo {
   String name();

   int modifiers();

   String targetType();
}
