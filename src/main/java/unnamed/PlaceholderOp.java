/*
 * Final subclass of BaseViewModel3 that adds no members of its own.
 */
package unnamed;

public final class PlaceholderOp extends BaseViewModel3 {
}
