package unnamed;

import java.io.IOException;

/**
 * A GraphQL query whose methods carry short names: a is the response adapter, b the document and
 * c writes the variables.
 */
@SuppressWarnings("rawtypes")
public interface bz3 extends Operation {

    default j5 a() {
        return (j5) adapter();
    }

    default String b() {
        return document();
    }

    default void c(b92 writer, wn0 customScalarAdapters, boolean withDefaultValues) throws IOException {
        ApolloBridge.writeVariables(this, writer, customScalarAdapters, withDefaultValues);
    }
}
