package unnamed;

/** A GraphQL query: Operation (and Apollo's Query) under another name. */
public interface GraphQuery extends Operation {
}
