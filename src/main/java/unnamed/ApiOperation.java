package unnamed;

/** A GraphQL operation: Operation under another name, with its data type. */
public interface ApiOperation extends Operation {

    interface Data extends Operation.OperationData {
    }
}
