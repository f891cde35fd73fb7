package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Executes the end of the request lifecycle by invoking the {@link ViewRequest} callbacks. */
public final class ImageLoadTask implements ResultTransition {
    public final ViewRequest callback;
    public final ImageState result;

    public ImageLoadTask(ViewRequest callback, ImageState result) {
        this.callback = callback;
        this.result = result;
    }

    /**
     * Calls exactly one callback: onSuccess with the success drawable or onError with the error
     * drawable.
     */
    @Override
    public void close() {
        ImageState result = this.result;
        if (result instanceof SuccessState) {
            callback.onSuccess(((SuccessState) result).getDrawable());
        } else {
            // Any state other than SuccessState or ErrorState throws instead of reaching a
            // callback.
            if (!(result instanceof ErrorState)) {
                throw new NoWhenBranchMatchedException();
            }
            callback.onError(((ErrorState) result).getDrawable());
        }
    }

    public static final class Factory implements ResultTransition.Factory {
        @Override
        public ResultTransition create(ViewRequest request, ImageState result) {
            return new ImageLoadTask(request, result);
        }

        /**
         * Factories hold no state, so every Factory equals every other and all share one hash
         * code.
         */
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
