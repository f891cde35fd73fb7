package unnamed;

import androidx.annotation.NonNull;

public interface Resource<T> {
  /** Returns the {@link Class} of the wrapped resource. */
  @NonNull
  Class<T> getResourceClass();

  /** Returns the wrapped resource. */
  @NonNull
  T get();

  /**
   * Size of the wrapped resource; recycle releases it.
   */
  int getSize();

  void recycle();
}
