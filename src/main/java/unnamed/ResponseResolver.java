package unnamed;

public abstract class ResponseResolver implements ValueSupplier {

    public static RailwayRepository resolveResponse(
            ViewModelModule2 instance,
            ServiceLocator serviceLocator
    ) {
        // The result of fu3.e is cast unchecked, so any other type throws ClassCastException.
        return (RailwayRepository)fu3
                .e(instance.createRailwayRepository(serviceLocator));
    }
}
