/*
 * Two-constant enum naming a true state and a false state.
 */
package unnamed;

public enum BooleanFlag2 {
   IsTrue,
   IsFalse
}
