package unnamed;

/** A GraphQL query (Operation); a is its data type. */
public interface wh3 extends Operation {

    interface a extends Operation.OperationData {
    }
}
