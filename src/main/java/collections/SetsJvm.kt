package collections

/**
 * Creates an immutable set with the specified [element].
 */
fun <T> setOf(element: T): Set<T> {
    // The returned singleton rejects changes with UnsupportedOperationException.
    return java.util.Collections.singleton(element)
}
