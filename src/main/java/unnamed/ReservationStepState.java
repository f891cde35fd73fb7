/*
 * Three reservation stages, each paired with a fixed step number from 0 to 2.
 */
package unnamed;

public enum ReservationStepState {
    RESERVATION_TOP(0),

    RESERVATION_CONFIRM(1),

    RESERVATION_COMPLETE(2);

    private final int step;

    ReservationStepState(final int step) {
        this.step = step;
    }

    public final int getStep() {
        return step;
    }
}
