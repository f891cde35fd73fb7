/*
 * Nests RequestBuilder, which adds nothing to BaseContract.UrlBuilder.
 */
package unnamed;

public interface BaseRequestContract extends BaseContract {
    public interface RequestBuilder extends BaseContract.UrlBuilder {
    }
}
