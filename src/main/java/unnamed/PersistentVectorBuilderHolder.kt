package unnamed

// Eight path slots, each starting with a fresh iterator
internal class PersistentVectorBuilderHolder(builder: PersistentHashMapBuilder) :
    FixedSlotLayoutBase(builder, Array<TrieNodeBaseIterator>(8) { PairBufferIterator() })
