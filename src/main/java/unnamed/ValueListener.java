/*
 * Callback with two events: a time change in milliseconds and a typed result.
 */
package unnamed;

public interface ValueListener<T> {
    void onTimeChanged(long ms);
    void onResult(T creditData);
}
