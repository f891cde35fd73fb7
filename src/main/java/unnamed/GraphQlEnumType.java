package unnamed;

import java.util.List;

/**
 * The schema description of a GraphQL enum: Apollo's EnumType, as ReservationStatusType and
 * EnumType.
 */
public final class GraphQlEnumType {

    public final com.apollographql.apollo.api.EnumType type;

    public GraphQlEnumType(String name, List<String> values) {
        this.type = new com.apollographql.apollo.api.EnumType(name, values);
    }
}
