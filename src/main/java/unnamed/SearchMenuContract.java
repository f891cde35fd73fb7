/*
 * Names a contract extending t9, plus Callbacks extending t9.a, adding no members.
 */
package unnamed;

public interface SearchMenuContract extends t9 {
    interface Callbacks extends t9.a {
    }
}
