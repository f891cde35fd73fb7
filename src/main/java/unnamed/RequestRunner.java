/*
 * run takes a Kotlin Continuation and returns Object; Factory builds a runner from a Coil
 * SourceResult, Options and ImageLoader.
 */
package unnamed;

import coil.ImageLoader;
import coil.fetch.SourceResult;
import coil.request.Options;

import kotlin.coroutines.Continuation;

public interface RequestRunner {

    Object run(Continuation continuation);

    interface Factory {
        RequestRunner create(SourceResult sourceSpec, Options converter, ImageLoader coil);
    }
}
