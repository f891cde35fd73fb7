package unnamed;

/** A GraphQL fragment; a is its data type (ModelContract.Model). */
public interface a91 {

    interface a extends ModelContract.Model {
    }
}
