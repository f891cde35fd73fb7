/*
 * Holds two named ThreadContextSymbol sentinels and a millisecond-to-nanosecond conversion that
 * saturates instead of overflowing.
 */
package unnamed;

public abstract class TaskSentinels {
   public static final ThreadContextSymbol removedTask = new ThreadContextSymbol("REMOVED_TASK");
   public static final ThreadContextSymbol closedEmpty = new ThreadContextSymbol("CLOSED_EMPTY");

   // Non-positive values give 0, values whose nanos would overflow give Long.MAX_VALUE
   public static final long millisToNanos(long millis) {
      if (millis > 0L) {
         // 9223372036854 is Long.MAX_VALUE divided by 1,000,000 and rounded down, so this input
         // and anything larger give Long.MAX_VALUE.
         if (millis >= 9223372036854L) {
            millis = Long.MAX_VALUE;
         } else {
            // For example, 5 ms becomes 5,000,000 ns, while 0 or -3 take the branch below and give
            // 0.
            millis *= 1000000L;
         }
      } else {
         millis = 0L;
      }

      return millis;
   }

   public static final ThreadContextSymbol getRemovedTask() {
      return removedTask;
   }

   public static final ThreadContextSymbol getClosedEmpty() {
      return closedEmpty;
   }
}
