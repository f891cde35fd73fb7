/*
 * Declares two operations: request with a long count, and cancel.
 */
package unnamed;

public interface Subscription {
    public abstract void request(long n);
    public abstract void cancel();
}
