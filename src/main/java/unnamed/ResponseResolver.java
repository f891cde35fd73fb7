package unnamed;

public abstract class ResponseResolver implements ValueSupplier {

    public static RailwayRepository resolveResponse(
            ViewModelModule2 instance,
            ServiceLocator serviceLocator
    ) {
        // The result of checkNotNullFromProvides is cast unchecked, so any other type throws ClassCastException.
        return (RailwayRepository)dagger.internal.Preconditions
                .checkNotNullFromProvides(instance.createRailwayRepository(serviceLocator));
    }
}
