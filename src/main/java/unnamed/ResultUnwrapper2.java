package unnamed;

public abstract class ResultUnwrapper2 implements ValueSupplier  {
    /**
     * The cast throws ClassCastException if fu3.e yields another type.
     */
    public static ProgressWebChromeClient unwrap(ReservationViewModelModule module) {
        return (ProgressWebChromeClient) fu3.e(module.provideReservationConfirmStore());
    }
}
