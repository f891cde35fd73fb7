/*
 * Walks a trie node buffer that stores keys and values side by side, returning each adjacent pair
 * as a read-only map entry.
 */
package unnamed;

import java.util.Map;

public final class PairIterator extends TrieNodeBaseIterator {
    @Override
    public Map.Entry next() {
        Assertions.assertTrue(hasNextEntry());
        setIndex(getIndex() + 2);
        return new ReadOnlyMapEntry(getBuffer()[getIndex() - 2], getBuffer()[getIndex() - 1]);
    }
}
