/*
 * Lets an element record which heap holds it and its slot index there.
 */
package unnamed;

public interface HeapNode {
   Heap getHeap();

   int getIndex();

   void setHeap(Heap heap);

   void setIndex(int index);
}
