/*
 * Declares one no-argument callback, trackPageViewEvent, for implementers to supply.
 */
package unnamed;

public interface PageTracker {
    void trackPageViewEvent();
}
