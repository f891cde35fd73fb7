/*
 * Clones share one factory reference, because Object.clone copies fields shallowly.
 */
package unnamed;

/**
 * Cloneable holder of a transition factory; equality and hash code follow the factory.
 */
abstract public class TransitionBase implements Cloneable {

  public TransitionFactory transitionFactory = AlwaysFalseMatcher.getFactory();

  @Override
  public final TransitionBase clone() {
    try {
      return (TransitionBase) super.clone();
    } catch (CloneNotSupportedException e) {
      // This cannot happen, since the class implements Cloneable; it is wrapped to avoid a checked
      // exception.
      throw new RuntimeException(e);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof TransitionBase) {
      TransitionBase other = (TransitionBase) o;

      // A null factory equals only another null factory; subclass state is not compared.
      return BitmapUtils.bothNullOrEqual(transitionFactory, other.transitionFactory);
    }
    return false;
  }

  public final TransitionFactory getTransitionFactory() {
    return transitionFactory;
  }

  @Override
  public int hashCode() {
    // A null factory hashes to 0, which matches equals for null factories.
    return transitionFactory != null ? transitionFactory.hashCode() : 0;
  }
}
