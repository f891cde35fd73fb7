/*
 * Advances two buffer slots per call and returns the slot just before the new index.
 */
package unnamed;

public final class DoubleStepIterator extends TrieNodeBaseIterator {

    @Override
    public Object next() {
        Assertions.check(hasNextElement());
        setIndex(getIndex() + 2);
        return getBuffer()[getIndex() - 1];
    }
}
