/*
 * Extends Callback2 with one no-argument refresh() method for implementers.
 */
package unnamed;

public interface Refreshable extends Callback2 {

    void refresh();

}
