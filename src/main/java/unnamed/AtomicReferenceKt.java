package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Plain get and set with no compare step, so concurrent writers simply overwrite each other.
 */
public abstract class AtomicReferenceKt {
  /**
   * Returns the value currently held by the reference.
   */
  public static final Object getValue(AtomicReference reference) {
    return reference.get();
  }

  /**
   * Replaces the value held by the reference.
   */
  public static final <T> void setValue(AtomicReference<T> reference, T value) {
    reference.set(value);
  }
}
