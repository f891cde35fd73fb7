/*
 * Recycles a Resource either at once or by posting it to a main-looper Handler; calls are
 * serialized by the object lock.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class RecycleHandler {
    private static final int RECYCLE_ID = 1;
    public final Handler handler = new Handler(Looper.getMainLooper(), new RecycleCallback());
    public boolean recycling;

    public static final class RecycleCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message message) {
            // Messages with any other what value are left unhandled and return false.
            if (message.what == RECYCLE_ID) {
                Resource resource = (Resource) message.obj;
                resource.recycle();
                return true;
            }

            return false;
        }
    }

    // Recycling is deferred to the main looper when a recycle is already in progress or when requested
    public synchronized void recycle2(Resource resource, boolean isLooperDependAlive) {
        if (recycling || isLooperDependAlive) {
            handler.obtainMessage(RECYCLE_ID, resource).sendToTarget();
        } else {
            // The flag is set around the direct call. Because the lock is reentrant, a recycle2
            // call made from inside resource.recycle on the same thread sees true and is posted
            // instead of nesting.
            recycling = true;
            resource.recycle();
            recycling = false;
        }
    }
}
