/*
 * Annotation kept at runtime, carrying three required strings: a pattern, an annotation and a
 * kind.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PatternRule {

    String pattern();

    String annotation();

    String kind();
}
