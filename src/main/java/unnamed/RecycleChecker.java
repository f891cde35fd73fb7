/*
 * newInstance always hands out DebugRecycleChecker, whose throwIfRecycled throws
 * IllegalStateException after setRecycled(true) and passes again after setRecycled(false).
 */
package unnamed;

/** Tracks whether an object has been released and guards against its use afterwards. */
public abstract class RecycleChecker {
  public static RecycleChecker newInstance() {
    return new DebugRecycleChecker();
  }

  public static class DebugRecycleChecker extends RecycleChecker {
    /**
     * Volatile so a release on one thread is seen by checks on another.
     */
    public volatile boolean recycled;

    @Override
    public void throwIfRecycled() {
      if (recycled) {
        throw new IllegalStateException("Already released");
      }
    }

    @Override
    public void setRecycled(boolean recycled) {
      this.recycled = recycled;
    }
  }

  public RecycleChecker() {
  }

  public abstract void setRecycled(boolean isRecycled);

  public abstract void throwIfRecycled();
}
