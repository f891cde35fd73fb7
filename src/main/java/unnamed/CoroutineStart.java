/*
 * Lists four coroutine start modes and maps each one to a start routine in invoke. DEFAULT, ATOMIC
 * and UNDISPATCHED each hand the block, receiver and completion to a different starter. LAZY
 * starts nothing here, and isLazy reports that case.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function2;

public enum CoroutineStart {
   DEFAULT,
   LAZY,
   ATOMIC,
   UNDISPATCHED;

   /**
    * Built once from values(), so the entries keep declaration order.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<CoroutineStart> getEntries() {
      return $ENTRIES;
   }

   public static void isLazy$annotations() {
   }

   public final <R, T> void invoke(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
      switch (this) {
      case DEFAULT:
         CoroutineStarter2.start(block, receiver, completion);
         break;
      case ATOMIC:
         ContinuationKt.startCoroutine(block, receiver, completion);
         break;
      case UNDISPATCHED:
         CoroutineStarter.startCoroutineUndispatched(block, receiver, completion);
         break;
      case LAZY:
         break;
      // Cannot be reached while the switch covers all four constants; it guards against a constant
      // added without a branch.
      default:
         throw new NoWhenBranchMatchedException();
      }

   }

   public final boolean isLazy() {
      boolean lazy;
      if (this == LAZY) {
         lazy = true;
      } else {
         lazy = false;
      }

      return lazy;
   }
}
