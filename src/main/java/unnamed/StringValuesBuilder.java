/*
 * Declares a builder interface over named string values, used with Ktor StringValues, with
 * operations to set a value, clear, test emptiness and list names.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import io.ktor.util.StringValues;

public interface StringValuesBuilder {
    Set a();

    List b(String name);

    void c(String name, Iterable values);

    void clear();

    void d(StringValues source);

    void e(String name, String value);

    boolean getCaseInsensitiveName();

    boolean isEmpty();

    Set names();

    void set(String name, String value);
}
