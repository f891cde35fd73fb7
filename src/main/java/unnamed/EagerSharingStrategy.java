/*
 * Sharing strategy whose start ignores its state argument and returns cg1.E(bd5.START), and whose
 * toString reads SharingStarted.Eagerly.
 */
package unnamed;

public final class EagerSharingStrategy implements SharingStrategy {
    @Override
    public DataCollector start(SubscriptionState state) {
        return cg1.E(bd5.START);
    }

    @Override
    public String toString() {
        return "SharingStarted.Eagerly";
    }
}
