/*
 * Two plain categories, Visually and Functionally, carrying no data or behaviour.
 */
package unnamed;

public enum AccessibilityCategory {
    Visually,
    Functionally
}
