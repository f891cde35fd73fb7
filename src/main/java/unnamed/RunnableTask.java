/*
 * A Task that runs a wrapped Runnable; the delay and the repeat flag are kept by the Task base.
 */
package unnamed;

public final class RunnableTask extends Task {
   public final Runnable task;

   public RunnableTask(Runnable task, long delayMillis, boolean repeating) {
      super(delayMillis, repeating);
      this.task = task;
   }

   @Override
   public void run() {
      this.task.run();
   }

   @Override
   public String toString() {
      // Formats as Task[SimpleName@hexAddress, delay, label], so a 500 delay yields
      // "Task[Name@hex, 500, label]" with the label from TaskLabels.describe(repeating).
      StringBuilder builder = new StringBuilder();
      builder.append("Task[");
      builder.append(DebugStringsKt.getClassSimpleName(this.task));
      builder.append('@');
      builder.append(DebugStringsKt.getHexAddress(this.task));
      builder.append(", ");
      builder.append(this.delayMillis);
      builder.append(", ");
      builder.append(TaskLabels.describe(this.repeating));
      builder.append(']');
      return builder.toString();
   }
}
