/*
 * A final TransitionBase subclass whose equality also requires the other object to be an
 * ImageOptionsSnapshot, while hashCode stays the parent's.
 */
package unnamed;

public final class ImageOptionsSnapshot extends TransitionBase {

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ImageOptionsSnapshot && super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
