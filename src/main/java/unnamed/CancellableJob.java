/*
 * A child handle that also exposes its parent Job and a cancel-with-cause call that returns a
 * boolean.
 */
package unnamed;

public interface CancellableJob extends ChildHandle {
   Job getParent();

   boolean tryCancel(Throwable cause);
}
