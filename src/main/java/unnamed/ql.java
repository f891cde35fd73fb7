/*
 * a() returns a bh0 when concurrent is true and an mt1 otherwise. b() is a default-argument bridge
 * in which bit 1 of defaults forces false.
 */
package unnamed;

public abstract class ql {
    public static final ol a(final boolean concurrent) {
        if (concurrent) {
            return new bh0();
        }
        return new mt1();
    }

    public static ol b(boolean concurrent, final int defaults, Object unused) {
        return ql.a((defaults & 1) != 0 ? false : concurrent);
    }
}
