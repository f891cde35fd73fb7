/*
 * Wraps one string as an AspectJ SignaturePattern, returning it unchanged from both asString and
 * toString.
 */
package unnamed;

import org.aspectj.lang.reflect.SignaturePattern;

public class TextValue2 implements SignaturePattern {

    public String value;

    public TextValue2(String value) {
        this.value = value;
    }

    @Override
    public String asString() {
        return value;
    }

    @Override
    public String toString() {
        return asString();
    }
}
