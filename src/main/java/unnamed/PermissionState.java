/*
 * Four permission states; ordinals follow declaration order, with GRANTED last.
 */
package unnamed;

public enum PermissionState {
    CAN_ASK,
    PREVIOUSLY_DENIED,
    PERMANENTLY_DENIED,
    GRANTED
}
