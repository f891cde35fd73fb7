/*
 * Holds one process-wide DateFormatProvider in an AtomicReference that is written once.
 * setInitializer claims the empty slot or throws; getInstance loads ProviderHolder, whose static
 * field runs createDefaultProvider on first access and then stays fixed, so setInitializer must
 * run before the first getInstance call.
 */
package unnamed;

import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public abstract class DateFormatProvider {
    public static final AtomicReference instance = new AtomicReference<>();

    public static AtomicReference getProviderHolder() {
        return DateFormatProvider.instance;
    }

    public static DateFormatProvider getInstance() {
        return DateFormatProvider.ProviderHolder.defaultProvider;
    }

    public static void setInitializer(final DateFormatProvider initializer) {
        // Fails on any second call, and also after getInstance has run, because the holder's
        // default then fills the slot.
        if (!DateFormatProvider.instance.compareAndSet(null, initializer)) {
            throw new IllegalStateException("Provider was already set, possibly with a default during initialization");
        }
    }

    public abstract String formatDate(vx5 field, long n, yz5 zoneInfo, Locale locale);

    public abstract Iterator formatRange(vx5 field, yz5 zoneInfo, Locale locale);

    public abstract static class ProviderHolder {
        public static final DateFormatProvider defaultProvider = createDefaultProvider();

        // Installs the built-in provider unless one was set before first use.
        public static DateFormatProvider createDefaultProvider() {
            DateFormatProvider.getProviderHolder().compareAndSet(null, new mi5());
            return (DateFormatProvider) DateFormatProvider.getProviderHolder().get();
        }
    }
}
