/*
 * Read-only view of retry state, exposing the current retry count and the current timeout value.
 */
package unnamed;

public interface RetryPolicy {
    int getCurrentRetryCount();

    int getCurrentTimeout();
}
