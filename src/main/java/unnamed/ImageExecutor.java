package unnamed;

import coil.request.ImageRequest;

import kotlin.coroutines.Continuation;

public interface ImageExecutor {

	/**
	 * Takes a Continuation and returns Object, following the Kotlin suspend-call convention.
	 */
	Object execute(SizedRequest sizedRequest, Continuation continuation);

	interface SizedRequest {

		ImageRequest getRequest();

		ImageSize getSize();
	}
}
