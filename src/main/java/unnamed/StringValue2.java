/*
 * AspectJ type pattern that can also give its value as a string.
 */
package unnamed;

import org.aspectj.lang.reflect.TypePattern;

public interface StringValue2 extends TypePattern {
   String asString();
}
