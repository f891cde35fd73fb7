/*
 * Immutable value holding a single closeOnComplete flag, with equality, hash and text derived from
 * that flag alone.
 */
package unnamed;

public final class LayoutSettings2 {
  public final boolean closeOnComplete;

  public LayoutSettings2(boolean closeOnComplete) {
    this.closeOnComplete = closeOnComplete;
  }

  public final boolean getCloseOnComplete() {
    return closeOnComplete;
  }

  @Override public int hashCode() {
    // Only two hash values exist, 1 for true and 0 for false, which stays consistent with equals
    // comparing just the flag.
    return closeOnComplete ? 1 : 0;
  }

  @Override public boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (!(object instanceof LayoutSettings2)) {
      return false;
    }

    LayoutSettings2 that = (LayoutSettings2) object;

    return (closeOnComplete == that.closeOnComplete);
  }

  @Override public String toString() {
    return "LayoutSettings(closeOnComplete=" + closeOnComplete + ")";
  }
}
