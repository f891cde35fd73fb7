/*
 * Extends BaseResultListener and nests Callback2, a subtype of its Callback that declares nothing
 * of its own.
 */
package unnamed;

public interface ResultListener extends BaseResultListener {
    public interface Callback2 extends BaseResultListener.Callback {}
}
