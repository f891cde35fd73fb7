package jp.co.valvilio.sdtd.mock.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The mock annotation allows to mock a method that returns a single data object (non-lists). The
 * specified ID must be unique app-wide - our recommendation is that you use the "full class name +
 * method name to guarantee this. The implementing method must be called "mock_YOUR_ID_HERE"
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface Mock {

    // Used as the suffix of the generated method name "mock_" + id, so it must also form a legal
    // Java identifier.
    String id();
}
