/*
 * Runs an image request, paired with its target size, through a call that takes a Kotlin
 * Continuation.
 */
package unnamed;

import coil.request.ImageRequest;

import kotlin.coroutines.Continuation;
import coil.size.Size;

public interface ImageExecutor {

	Object execute(SizedRequest sizedRequest, Continuation continuation);

	interface SizedRequest {

		ImageRequest getRequest();

		Size getSize();
	}
}
