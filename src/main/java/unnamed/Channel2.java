/*
 * Combines the sending and receiving channel interfaces and narrows the select-clause getters:
 * SelectClauseAwait for the three receive clauses and SelectClauseSource for send. A shared
 * Factory reads the default buffer capacity once, in its static initializer, and exposes it
 * through a getter.
 */
package unnamed;

public interface Channel2 extends ChannelSender, MessageReceiver {
    @Override
    SelectClauseAwait getOnReceive();

    @Override
    SelectClauseAwait getOnReceiveCatching();

    @Override
    SelectClauseAwait getOnReceiveOrNull();

    @Override
    SelectClauseSource getOnSend();

    public static final Factory Companion = Factory.INSTANCE;

    public static abstract class Defaults {
        /**
         * Reuses the ChannelSender default implementation unchanged.
         */
        public static boolean containsElement(Channel2 self, Object element) {
            return ChannelSender.Defaults.containsElement(self, element);
        }
    }

    public static final class Factory {
        public static final Factory INSTANCE = new Factory();
        public static final int DEFAULT_BUFFER_CAPACITY;

        public final int getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core() {
            return DEFAULT_BUFFER_CAPACITY;
        }

        static {
            // Read once at class load from the named system property, passing 64 as the default
            // and 1 and 2147483646 as the bounds; later changes to the property are not seen.
            DEFAULT_BUFFER_CAPACITY = SystemProps.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64, 1, 2147483646);
        }
    }
}
