/*
 * Two transition kinds, Normal and Transition, with no extra data.
 */
package unnamed;

public enum TransitionType {
    Normal, Transition;
}
