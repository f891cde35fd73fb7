/*
 * Holds a growable array of objects. The array sits in a volatile field, so get reads whichever
 * array was last published. A write past the end allocates a larger array, copies the old slots,
 * stores the value and only then publishes the new array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.ranges.RangesKt;

public final class AtomicReferenceList {
  private volatile AtomicReferenceArray<Object> array;
  public AtomicReferenceList(int initialCapacity) {
    this.array = new AtomicReferenceArray<>(initialCapacity);
  }

  public final int size() {
    return array.length();
  }

  public final Object get(int index) {
    AtomicReferenceArray<Object> oldArray = this.array;
    // An index beyond the current length reads as null rather than failing.
    return index < oldArray.length() ? oldArray.get(index) : null;
  }

  public final void setSynchronized(int index, Object value) {
    AtomicReferenceArray<Object> oldArray = this.array;
    final int oldCapacity = oldArray.length();
    if (index < oldCapacity) {
      oldArray.set(index, value);
      return;
    }
    // Growth at least doubles: with capacity 4 and index 9, the new size is max(10, 8) = 10.
    AtomicReferenceArray<Object> newArray = new AtomicReferenceArray<>(RangesKt.coerceAtLeast(index + 1, oldCapacity * 2));
    for (int i = 0; i < oldCapacity; ++i) {
      newArray.set(i, oldArray.get(i));
    }
    newArray.set(index, value);
    this.array = newArray;
  }
}
