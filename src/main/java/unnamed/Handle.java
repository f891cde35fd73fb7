/*
 * Declares a closable handle and a factory that builds one from a transition target and an image
 * result. ImageLoadTask.Factory is the default factory.
 */
package unnamed;

import coil.request.ImageResult;
import coil.transition.TransitionTarget;

public interface Handle {
    void close();

    interface Factory {

        FactoryHolder COMPANION = FactoryHolder.INSTANCE;

        Factory DEFAULT = new ImageLoadTask.Factory();

        Handle create(
                TransitionTarget request,
                ImageResult state);

        final class FactoryHolder {
            static final FactoryHolder INSTANCE = new FactoryHolder();

            private FactoryHolder() {}
        }
    }
}
