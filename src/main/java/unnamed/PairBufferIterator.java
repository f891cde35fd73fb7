package unnamed;

public final class PairBufferIterator extends BufferEntryIterator {
    @Override
    public Object next() {
        // Fails the check rather than reading past the last pair.
        Assertions.check(hasNextEntry());
        // entries are stored as key/value pairs, so step over both slots
        setIndex(getIndex() + 2);
        // The index already moved on, so this is the pair's first slot: 4 becomes 6 and buffer[4]
        // is returned.
        return getBuffer()[getIndex() - 2];
    }
}
