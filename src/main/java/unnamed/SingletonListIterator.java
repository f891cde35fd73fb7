/*
 * Iterates a one-element list: next and previous check bounds in the base class, step the index
 * and always return the stored item.
 */
package unnamed;

public final class SingletonListIterator<T> extends IndexedListIterator<T> {
    public final T item;

    public SingletonListIterator(T item, int index) {
        super(index, 1);
        this.item = item;
    }

    @Override
    public T next() {
        checkHasNext();
        setIndex(getIndex() + 1);
        return item;
    }

    @Override
    public T previous() {
        checkHasPrevious();
        setIndex(getIndex() - 1);
        return item;
    }
}
