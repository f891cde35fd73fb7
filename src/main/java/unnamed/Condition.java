/*
 * Names four comparisons: equal, not equal, below and above.
 */
package unnamed;

public enum Condition {
    Is,
    IsNot,
    IsBelow,
    IsAbove;

}
