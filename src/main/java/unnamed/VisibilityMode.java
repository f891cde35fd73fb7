/*
 * Two constants, Hide and Show, with ordinals 0 and 1 in declaration order.
 */
package unnamed;

public enum VisibilityMode {
    Hide,
    Show;
}
