package unnamed;

import java.util.List;

/**
 * The schema description of a GraphQL enum: Apollo's EnumType, as ReservationStatusType.
 */
public final class v61 {

    public final com.apollographql.apollo.api.EnumType type;

    public v61(String name, List<String> values) {
        this.type = new com.apollographql.apollo.api.EnumType(name, values);
    }
}
