/*
 * Mutable holder exposing a string as a pointcut expression; asString and toString both return the
 * current value, which may be null.
 */
package unnamed;

import org.aspectj.lang.reflect.PointcutExpression;

public class StringValue implements PointcutExpression {

    public String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public String asString() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.asString();
    }
}
