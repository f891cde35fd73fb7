/*
 * Immutable node holding a value plus previous and next links. The with-methods return a new node
 * with one part replaced and leave the original untouched. Unset.INSTANCE marks a missing link.
 */
package unnamed;

public final class ListNode {

    public final Object value;

    public final Object previous;

    public final Object next;

    public final ListNode withValue(Object v) {
        return new ListNode(v, this.previous, this.next);
    }

    public final ListNode withPrevious(Object v) {
        return new ListNode(this.value, v, this.next);
    }

    public final ListNode withNext(Object v) {
        return new ListNode(this.value, this.previous, v);
    }

    public final boolean getHasNext() {
        // The test is by reference to Unset.INSTANCE, so a null link counts as present. For
        // example, new ListNode(v) has neither link, and new ListNode(v, p) has only a previous
        // one.
        return this.next != Unset.INSTANCE;
    }

    public final boolean getHasPrevious() {
        return this.previous != Unset.INSTANCE;
    }

    public final Object getNext() {
        return this.next;
    }

    public final Object getPrevious() {
        return this.previous;
    }

    public final Object getValue() {
        return this.value;
    }

    public ListNode(Object value, Object previous, Object next) {
        this.value = value;
        this.previous = previous;
        this.next = next;
    }

    public ListNode(Object value, Object previous) {
        this(value, previous, Unset.INSTANCE);
    }

    public ListNode(Object value) {
        this(value, Unset.INSTANCE, Unset.INSTANCE);
    }

}
