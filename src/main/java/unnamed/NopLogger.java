/*
 * Logger that drops every message: debug and warn do nothing, getName returns "NOP", and INSTANCE
 * offers one shared object.
 */
package unnamed;

/**
 * A "no-operation" logger.
 */
public class NopLogger extends IgnoringLoggerBase {

    private static final long serialVersionUID = -517220405410904473L;

    public static final NopLogger INSTANCE = new NopLogger();

    @Override
    public final void debug(final String msg) {
    }

    @Override
    public final void warn(final String msg) {
    }

    @Override
    public String getName() {
        return "NOP";
    }
}
