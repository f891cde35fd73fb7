package unnamed

public fun <E> emptyPersistentList(): dp3<E> = kg6.b()

public fun <E> persistentListOf(vararg elements: E): dp3<E> =
    kg6.b<E>().addAll(elements.asList())

public fun <K, V> emptyPersistentMap(): ep3<K, V> = fp3.emptyOf()

public fun <K, V> persistentMapOf(vararg pairs: Pair<K, V>): ep3<K, V> =
    fp3.emptyOf<K, V>().builder().apply { putAll(pairs) }.build()

/**
 * Collections go straight to addAll; other iterables are added one by one through a builder.
 */
public fun <E> dp3<E>.addAllToPersistentList(elements: Iterable<E>): dp3<E> =
    if (elements is Collection<E>) this.addAll(elements) else this.builder().apply { addAll(elements) }.build()

/**
 * Returns the receiver itself when it is already a b12; otherwise builds a copy.
 */
public fun <E> Iterable<E>.toPersistentListOrCopy(): b12<E> =
    (this as? b12<E>) ?: toPersistentList()

/**
 * A builder is built rather than copied entry by entry.
 */
public fun <K, V> Map<K, V>.toPersistentMapOrCopy(): c12<K, V> = when (this) {
    is c12<K, V> -> this
    is ep3.a<K, V> -> this.build()
    else -> emptyPersistentMap<K, V>().putAll(this)
}

public fun <E> Iterable<E>.toPersistentList(): dp3<E> = when (this) {
    is dp3<E> -> this
    is dp3.a<E> -> this.build()
    else -> emptyPersistentList<E>().addAllToPersistentList(this)
}
