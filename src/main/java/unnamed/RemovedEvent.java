/*
 * Wraps a JobSupportBase item as a removal marker whose toString reads Removed[item].
 */
package unnamed;

public final class RemovedEvent {
   public final JobSupportBase item;

   public RemovedEvent(JobSupportBase item) {
      this.item = item;
   }

   public String toString() {
      return "Removed[" + this.item + ']';
   }
}
