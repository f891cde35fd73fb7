package unnamed;

public interface Handle {
    void close();

    interface Factory {

        FactoryHolder COMPANION = FactoryHolder.INSTANCE;

        /**
         * Created once, when the interface is initialized, and shared by all users.
         */
        Factory DEFAULT = new ImageLoadTask.Factory();

        Handle create(
                ViewRequest request,
                ImageState state);

        final class FactoryHolder {
            static final FactoryHolder INSTANCE = new FactoryHolder();

            private FactoryHolder() {}
        }
    }
}
