package unnamed;

import java.util.List;

/**
 * The schema description of a GraphQL enum: Apollo's EnumType, as ReservationStatusType.
 */
public final class EnumType {

    public final com.apollographql.apollo.api.EnumType type;

    public EnumType(String name, List<String> values) {
        this.type = new com.apollographql.apollo.api.EnumType(name, values);
    }
}
