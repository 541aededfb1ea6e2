@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package collections

import kotlin.collections.EmptySet

/**
 * Returns the shared empty read-only set.
 */
@Suppress("UNCHECKED_CAST")
fun <T> emptySet(): Set<T> = EmptySet as Set<T>

/**
 * Optimizes read-only set.
 */
fun <T> Set<T>.optimizeReadOnlySet(): Set<T> = when (size) {
    0 -> emptySet()
    // Sets with two or more elements are returned as is, not copied.
    1 -> setOf(iterator().next())
    else -> this
}
