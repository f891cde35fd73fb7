/*
 * Predicate whose answer is fixed at construction, ignoring the size given.
 */
package unnamed;

public final class ConstantPredicate implements Predicate2 {
    public final boolean result;

    @Override
    public boolean test(Size2 size) {
        return this.result;
    }

    @Override
    public boolean getResult() {
        return this.result;
    }

    public ConstantPredicate(boolean result) {
        this.result = result;
    }
}
