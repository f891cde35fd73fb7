package unnamed;

/**
 * Contract for GraphQL operations. id() and name() identify the operation, and OperationData marks
 * the type of its response data.
 */
public interface Operation extends ModelContract {

    String id();
    String name();
    // GraphQL document text of the operation
    String queryDocument();

    public interface OperationData extends ModelContract.Model {
    }
}
