/*
 * Declares a final subclass of BaseViewModel3 that adds no members.
 */
package unnamed;

public final class EmptyOperation2 extends BaseViewModel3 {
}
