/*
 * Cancellation handler that hands the cancellation cause to a stored callback, using an atomic int
 * flag so that repeated or concurrent cancel reports cannot run the callback twice.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.jvm.functions.Function1;

public final class OnCancelOnce extends HandlerNode {
   /**
    * The updater finds the volatile field by its name string, so renaming that field without
    * changing the string fails when the class is initialized.
    */
   public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(OnCancelOnce.class,
           "_invoked$volatile");
   public final Function1 onCancel;
   private volatile int _invoked$volatile;

   public OnCancelOnce(Function1 onCancel) {
      this.onCancel = onCancel;
      this._invoked$volatile = 0;
   }

   public static final AtomicIntegerFieldUpdater getInvokedUpdater() {
      return INVOKED_UPDATER;
   }

   @Override
   public boolean getOnCancelling() {
      return true;
   }

   // Runs the handler at most once, even if cancellation is reported again.
   @Override
   public void handleCancel(Throwable cause) {
      // Only the one caller whose compare-and-set moves the flag from 0 to 1 runs the callback;
      // any later caller sees 1 and returns.
      if(getInvokedUpdater().compareAndSet(this, 0, 1)) {
         this.onCancel.invoke(cause);
      }

   }
}
