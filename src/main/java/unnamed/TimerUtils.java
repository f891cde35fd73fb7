package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Holds only static helpers and is never instantiated.
 */
public abstract class TimerUtils {
   // Registers a clause that runs the block once the given delay has passed.
   public static final void schedule(ScheduleContext $this$schedule, long delay, Function1 block) {
      $this$schedule.registerSelectClause0(new SelectTimeout(delay).getSelectClause(), block);
   }
}
