/*
 * Delivers a finished image request to a TransitionTarget. close() sends a SuccessResult's
 * drawable to onSuccess and an ErrorResult's drawable to onError. The nested Factory builds one
 * task for each target and result pair. Every Factory instance equals every other and all share
 * one hash code, so any two are interchangeable wherever factories are compared or used as keys.
 */
package unnamed;

import coil.request.ErrorResult;
import coil.request.ImageResult;
import coil.request.SuccessResult;
import coil.transition.TransitionTarget;
import kotlin.NoWhenBranchMatchedException;

/** Executes the end of the request lifecycle by invoking the {@link TransitionTarget} callbacks. */
public final class ImageLoadTask implements Handle {
    public final TransitionTarget callback;
    public final ImageResult result;

    public ImageLoadTask(TransitionTarget callback, ImageResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void close() {
        ImageResult result = this.result;
        if (result instanceof SuccessResult) {
            callback.onSuccess(((SuccessResult) result).getDrawable());
        } else {
            if (!(result instanceof ErrorResult)) {
                // Any ImageResult that is neither a success nor an error fails here with
                // NoWhenBranchMatchedException, so no result can pass through without a callback.
                throw new NoWhenBranchMatchedException();
            }
            callback.onError(((ErrorResult) result).getDrawable());
        }
    }

    public static final class Factory implements Handle.Factory {
        @Override
        public Handle create(TransitionTarget request, ImageResult result) {
            return new ImageLoadTask(request, result);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ImageLoadTask.Factory;
        }

        @Override
        public int hashCode() {
            return ImageLoadTask.Factory.class.hashCode();
        }
    }
}
