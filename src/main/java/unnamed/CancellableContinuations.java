/*
 * Helpers that create, reuse and attach cancel handlers to CancellableContinuation2, the only
 * implementation these helpers accept.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class CancellableContinuations {
   public static final void disposeOnCancellation(CancellableContinuationApi continuation, DisposeHandle handle) {
      // Wraps the handle so that cancelling the continuation disposes it.
      invokeOnCancellation(continuation, new DisposeOnCancelHandler(handle));
   }

   public static final CancellableContinuation2 getOrCreateCancellableContinuation(Continuation continuation) {
      if (!(continuation instanceof DispatchingContinuation)) {
         // A plain continuation can't offer a reusable instance, so it always gets a new one built
         // with mode argument 1.
         return new CancellableContinuation2(continuation, 1);
      }
      // A claimed continuation is only reused when its state could be reset
      CancellableContinuation2 reusable = ((DispatchingContinuation) continuation).claimReusableContinuation();
      if (reusable != null) {
         if (!reusable.resetForReuse()) {
            reusable = null;
         }
         if (reusable != null) {
            return reusable;
         }
      }
      // When nothing is claimed or the reset fails, a new instance is built with mode argument 2.
      return new CancellableContinuation2(continuation, 2);
   }

   public static final void invokeOnCancellation(CancellableContinuationApi continuation, CancelHandler2 handler) {
      if (continuation instanceof CancellableContinuation2) {
         ((CancellableContinuation2) continuation).addCancelHandler(handler);
      } else {
         // Any other CancellableContinuationApi implementation is rejected rather than silently
         // losing the handler.
         throw new UnsupportedOperationException("third-party implementation of CancellableContinuation is not supported");
      }
   }
}
