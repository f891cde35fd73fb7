package unnamed;

/** A GraphQL fragment: Model is its data type (ModelContract.Model). */
public interface QueryFragment {

    interface Model extends ModelContract.Model {
    }
}
