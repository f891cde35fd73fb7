/*
 * Runs a one-time registration of time-zone rule providers, with a hook to replace the default
 * strategy beforehand. setInitializer must come before initialize, and each can succeed only once.
 * initialize installs the service-loader strategy if no initializer was set, then runs whichever
 * initializer is stored. The service-loader strategy registers each ZoneRulesProvider that
 * ServiceLoader finds.
 */
package unnamed;

import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.threeten.bp.zone.ZoneRulesProvider;

public abstract class ServiceInitializer {
    public static final ServiceInitializer defaultInitializer = new NoOpInitializer();

    public static final AtomicReference<ServiceInitializer> initializer = new AtomicReference<>();

    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public abstract void performInitialization();

    public static void initialize() {
        // getAndSet marks the run before any work is done, so a second call fails even if the
        // first one threw.
        if (initialized.getAndSet(true)) {
            throw new IllegalStateException("Already initialized");
        }
        // compareAndSet keeps an initializer set earlier and only fills an empty slot.
        initializer.compareAndSet(null, new ServiceLoaderInitializer());
        initializer.get().performInitialization();
    }

    public static void setInitializer(ServiceInitializer newInitializer) {
        if (initialized.get()) {
            throw new IllegalStateException("Already initialized");
        }
        // Fails if initialize already filled the slot with its default, or if another initializer
        // was set first.
        if (!initializer.compareAndSet(null, newInitializer)) {
            throw new IllegalStateException("Initializer was already set, possibly with a default during initialization");
        }
    }

    public static class NoOpInitializer extends ServiceInitializer {
        @Override
        public void performInitialization() {
        }
    }

    public static class ServiceLoaderInitializer extends ServiceInitializer {
        @Override
        public void performInitialization() {
            // Providers are found through the class loader of ZoneRulesProvider.
            for (ZoneRulesProvider componentInitializer : ServiceLoader.load(ZoneRulesProvider.class, ZoneRulesProvider.class.getClassLoader())) {
                try {
                    ZoneRulesProvider.registerProvider(componentInitializer);
                } catch (ServiceConfigurationError e) {
                    // Configuration errors caused by a SecurityException are skipped, so the
                    // remaining providers still register; any other error propagates.
                    if (!(e.getCause() instanceof SecurityException)) {
                        throw e;
                    }
                }
            }
        }
    }
}
