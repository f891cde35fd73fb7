/*
 * Runtime method annotation with an id, a required name, options defaulting to a single "Mocked"
 * entry, and an empty default category.
 */
package jp.co.valvilio.sdtd.mock.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MockImpl {

    String id();

    String name();

    String[] options() default {"Mocked"};

    String category() default "";
}
