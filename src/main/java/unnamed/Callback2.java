/*
 * Single-method callback interface that signals completion with no result or error argument.
 */
package unnamed;

public interface Callback2 {

    void onComplete();

}
