/*
 * Contract for an item pool that can offer, take or drop by count, clear and report its size.
 */
package unnamed;

import java.util.Collection;

public interface BufferPool3 {
   void offer(Object item);

   void clear();

   boolean drop(int count);

   int size();

   Collection take(int count);
}
