/*
 * Three constants, ERROR, WARNING and AUTOFILL, with no fields or methods.
 */
package unnamed;

public enum ValidationLevel {
    ERROR,
    WARNING,
    AUTOFILL;
}
