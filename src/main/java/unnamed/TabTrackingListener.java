/*
 * Callback contract that sends tracking for a page label and sets a tab position.
 */
package unnamed;

public interface TabTrackingListener {

    void sendTrackingCT(String labelPageName);

    void setTabPosition(int position);
}
