package unnamed;

/**
 * The Apollo executable contract (ModelContract) under the name the request contracts extend;
 * UrlBuilder is its data type.
 */
public interface BaseContract extends ModelContract {
    interface UrlBuilder extends ModelContract.Model {
    }
}
