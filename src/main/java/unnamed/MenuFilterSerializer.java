/*
 * Writes the two query variables of a MenuCategoryResponse as JSON name-value pairs, menuFilter
 * first and then isMenMode. Each value goes through a nullable adapter, so a null value is handed
 * to that adapter instead of being skipped.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectAdapter;
import java.io.IOException;

public enum MenuFilterSerializer {
    INSTANCE,
    ;

    public void serializeVariables(JsonWriter2 writer, MenuCategoryResponse value, CustomScalarAdapters customScalarAdapters, boolean withDefaults) throws IOException {
                    // Each name call must come before its value's toJson so the writer pairs the
                    // value with that name.
                    writer.name("menuFilter");
                // The object adapter is built over GenresJsonAdapter.INSTANCE and then wrapped as
                // nullable, and this happens again on every call.
                new NullableAdapter2(new ObjectAdapter(GenresJsonAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.menuFilter);
                    writer.name("isMenMode");
                CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isMenMode);
                    }

        }
