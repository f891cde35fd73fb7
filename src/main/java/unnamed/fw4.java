/*
 * Extends t9 and nests an extension of t9.a, adding no members.
 */
package unnamed;

public interface fw4 extends t9 {

    interface a extends t9.a {
    }
}
