package unnamed;

import java.util.List;

/**
 * The schema description of a GraphQL enum (its name and known values): Apollo's EnumType under
 * the name the generated enums use.
 */
public final class ReservationStatusType {

    public final com.apollographql.apollo.api.EnumType type;

    public ReservationStatusType(String name, List<String> values) {
        this.type = new com.apollographql.apollo.api.EnumType(name, values);
    }
}
