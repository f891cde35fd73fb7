/*
 * A final SearchTagViewModel subclass that adds no members of its own.
 */
package unnamed;

public final class DefaultJsonAdapter extends SearchTagViewModel {


}
