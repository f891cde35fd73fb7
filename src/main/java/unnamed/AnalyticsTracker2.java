/*
 * Declares one operation that reports a page view for a URL.
 */
package unnamed;

public interface AnalyticsTracker2 {

    void trackPageViewEvent(String url);
}
