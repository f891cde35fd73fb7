/*
 * Mutable, unsynchronized box holding a single object reference, possibly null, that can be read
 * or replaced at any time.
 */
package unnamed;

public final class ValueHolder {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    public final void setValue(Object value) {
        this.value = value;
    }
}
