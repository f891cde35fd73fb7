package unnamed;

public abstract class ResultUnwrapper2 implements ValueSupplier  {
    /**
     * The cast throws ClassCastException if checkNotNullFromProvides yields another type.
     */
    public static ProgressWebChromeClient unwrap(ReservationViewModelModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideReservationConfirmStore());
    }
}
