package unnamed;

/**
 * Contract for GraphQL operations. id() and name() identify the operation, and OperationData marks
 * the type of its response data.
 */
@SuppressWarnings("rawtypes")
public interface Operation extends ModelContract, com.apollographql.apollo.api.Query {

    String id();
    String name();
    // GraphQL document text of the operation
    default String queryDocument() { return document(); }

    /**
     * Apollo's name for the document; it returns the one the class declares under any of its
     * names.
     */
    @Override
    default String document() {
        return (String) ApolloBridge.call(this, "queryDocument|queryString|operationString|operationText|query");
    }

    default String queryString() {
        return document();
    }

    default String operationString() {
        return document();
    }

    default String query() {
        return document();
    }

    default String operationText() {
        return document();
    }

    public interface OperationData extends ModelContract.Model, com.apollographql.apollo.api.Query.Data {
    }

    /** The data type under Apollo's name. */
    interface Data extends OperationData {
    }
}
