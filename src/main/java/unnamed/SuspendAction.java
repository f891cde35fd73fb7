/*
 * A one-method action taking a Continuation, with a factory building one from data, Options and
 * ImageLoader.
 */
package unnamed;

import coil.ImageLoader;
import coil.request.Options;
import kotlin.coroutines.Continuation;

public interface SuspendAction {

    Object invoke(Continuation continuation);

    interface Factory {

        SuspendAction create(Object data, Options options, ImageLoader loader);
    }
}
