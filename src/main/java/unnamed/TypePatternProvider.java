/*
 * Declares one method that supplies a type pattern as a StringValue2.
 */
package unnamed;

public interface TypePatternProvider {
    StringValue2 getTypePattern();
}
