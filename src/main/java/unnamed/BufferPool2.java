/*
 * Declares a closeable pool that hands out objects through borrow and takes them back through
 * recycle; the nested Disposer only forwards release to dispose.
 */
package unnamed;

import java.io.Closeable;

public interface BufferPool2 extends Closeable {
   public abstract Object borrow();
   
   public abstract void dispose();
   
   public abstract int getCapacity();
   
   public abstract void recycle(Object p1);
   
   public static abstract class Disposer {
      public static void release(BufferPool2 instance) {
         instance.dispose();
      }
   }
}
