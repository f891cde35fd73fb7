package unnamed;

/** A GraphQL operation: Operation under another name, with its data type. */
public interface GraphOperation extends Operation {

    interface Data extends Operation.OperationData {
    }
}
