/*
 * Builds persistent lists and maps from kotlinx immutable collections, and converts ordinary
 * iterables and maps into immutable ones. Inputs that are already immutable or persistent are
 * reused rather than copied. Copies start from an empty persistent collection and are filled with
 * addAll or putAll.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentMap

public fun <E> emptyPersistentList(): PersistentList<E> = kotlinx.collections.immutable.persistentListOf()

public fun <E> persistentListOf(vararg elements: E): PersistentList<E> =
    emptyPersistentList<E>().addAll(elements.asList())

public fun <K, V> emptyPersistentMap(): PersistentMap<K, V> = kotlinx.collections.immutable.persistentMapOf()

public fun <K, V> persistentMapOf(vararg pairs: Pair<K, V>): PersistentMap<K, V> =
    emptyPersistentMap<K, V>().builder().apply { putAll(pairs) }.build()

/**
 * A Collection is added in one addAll call; any other Iterable is added through a builder, which
 * is then built into the result.
 */
public fun <E> PersistentList<E>.addAllToPersistentList(elements: Iterable<E>): PersistentList<E> =
    if (elements is Collection<E>) this.addAll(elements) else this.builder().apply { addAll(elements) }.build()

/**
 * Returns the receiver itself when it is already immutable; otherwise builds a copy.
 */
public fun <E> Iterable<E>.toPersistentListOrCopy(): ImmutableList<E> =
    (this as? ImmutableList<E>) ?: toPersistentList()

/**
 * A persistent map builder is turned into a map by build() rather than copied entry by entry into
 * an empty map.
 */
public fun <K, V> Map<K, V>.toPersistentMapOrCopy(): ImmutableMap<K, V> = when (this) {
    is ImmutableMap<K, V> -> this
    is PersistentMap.Builder<K, V> -> this.build()
    else -> emptyPersistentMap<K, V>().putAll(this)
}

/**
 * A receiver that is already a PersistentList is returned unchanged, so the call makes no copy.
 */
public fun <E> Iterable<E>.toPersistentList(): PersistentList<E> = when (this) {
    is PersistentList<E> -> this
    is PersistentList.Builder<E> -> this.build()
    else -> emptyPersistentList<E>().addAllToPersistentList(this)
}
