/*
 * A Defaults whose only change is passing false to the parent constructor.
 */
package unnamed;

public final class DisabledDefaults extends Defaults {
    public DisabledDefaults() {
        super(false);
    }
}
