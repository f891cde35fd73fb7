/*
 * Declares one method, plusAssign, that accepts a DestroyCallback.
 */
package unnamed;

public interface ResultListener2 {
    void plusAssign(DestroyCallback callback);
}
