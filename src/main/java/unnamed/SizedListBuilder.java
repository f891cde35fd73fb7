/*
 * Ktor string-values builder created with case-insensitive names and the given size hint; build
 * wraps the collected values in ParametersImpl.
 */
package unnamed;

import io.ktor.http.Parameters;
import io.ktor.http.ParametersImpl;
import io.ktor.util.StringValuesBuilderImpl;

public final class SizedListBuilder extends StringValuesBuilderImpl implements NameBuilder {
    public SizedListBuilder(int i) {
        super(true, i);
    }

    @Override
    public Parameters build() {
        return new ParametersImpl(getValues());
    }
}
