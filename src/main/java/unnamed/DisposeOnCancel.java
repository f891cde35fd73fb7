/*
 * A cancellation handler that disposes its DisposableHandle when cancellation is reported;
 * toString names the wrapped handle.
 */
package unnamed;

public final class DisposeOnCancel implements CancelHandler2 {
   public final DisposableHandle handle;

   public DisposeOnCancel(DisposableHandle handle) {
      this.handle = handle;
   }

   @Override
   public void onCancellation(Throwable cause) {
      this.handle.dispose();
   }

   public String toString() {
      return "DisposeOnCancel[" + this.handle + ']';
   }
}
