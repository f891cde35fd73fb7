/*
 * StringValuesBuilder whose build() produces ktor Parameters; it redeclares the case-insensitivity
 * getter and set.
 */
package unnamed;

import io.ktor.http.Parameters;
import io.ktor.util.StringValuesBuilder;

public interface NameBuilder extends StringValuesBuilder {
    Parameters build();

    @Override
    boolean getCaseInsensitiveName();

    @Override
    void set(String name, String value);
}
