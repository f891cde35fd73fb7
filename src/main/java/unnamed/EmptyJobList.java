/*
 * Holds a NodeList as a JobNodeMarker that always reports itself inactive; getList returns the
 * list it was built with.
 */
package unnamed;

public final class EmptyJobList implements JobNodeMarker {
   public final NodeList list;

   public EmptyJobList(NodeList list) {
      this.list = list;
   }

   @Override
   public boolean isActive() {
      return false;
   }

   public NodeList getList() {
      return this.list;
   }

   public String toString() {
      return super.toString();
   }
}
