/*
 * Groups a nested listener that receives either a String result or a Throwable error.
 */
package unnamed;

public interface ResultCallbacks {

    interface ResultListener {
        void onError(Throwable error);

        void onSuccess(String result);
    }
}
