/*
 * Parses an AspectJ declare-precedence text into an array of type patterns by stripping enclosing
 * parentheses, splitting on commas and trimming each piece.
 */
package unnamed;

import java.util.StringTokenizer;

import org.aspectj.lang.reflect.AjType;

public class DeclarePrecedence implements org.aspectj.lang.reflect.DeclarePrecedence {
    public AjType declaringType;
    public String declarationText;
    public StringValue2[] precedenceOrder;

    public DeclarePrecedence(String declarationText, AjType declaringType) {
        String str;
        this.declaringType = declaringType;
        this.declarationText = declarationText;
        // Only a leading '(' is checked, and the last character is dropped with it, so "(A, B)"
        // becomes "A, B".
        if (declarationText.startsWith("(")) {
            str = this.declarationText.substring(1, this.declarationText.length() - 1);
        } else {
            str = this.declarationText;
        }
        // StringTokenizer skips empty tokens, so "A,,B" gives two entries; countTokens sizes the
        // array before any token is read.
        StringTokenizer stringTokenizer = new StringTokenizer(str, ",");
        this.precedenceOrder = new StringValue2[stringTokenizer.countTokens()];
        for (int i = 0; i < this.precedenceOrder.length; i++) {
            this.precedenceOrder[i] = new StringWrapper(stringTokenizer.nextToken().trim());
        }
    }

    @Override
    public AjType getDeclaringType() {
        return this.declaringType;
    }

    @Override
    public StringValue2[] getPrecedenceOrder() {
        return this.precedenceOrder;
    }

    @Override
    public String toString() {
        return "declare precedence : " + this.declarationText;
    }
}
