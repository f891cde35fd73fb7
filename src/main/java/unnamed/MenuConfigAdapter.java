/*
 * Adds nothing beyond the members of OnRetryClickListener.
 */
package unnamed;

public interface MenuConfigAdapter extends OnRetryClickListener {
}
