package collections

// Returns this array itself only for a varargs array that already is an Array<Any?>; otherwise a copy.
fun <T> Array<out T>.copyToArrayOfAny(isVarargs: Boolean): Array<out Any?> =
    if (isVarargs && this.javaClass == Array<Any?>::class.java)
        /**
         * The class must match exactly: an Array<String> passed as varargs is still copied, so the
         * result can store any element.
         */
        this
    else
        @Suppress("UNCHECKED_CAST")
        java.util.Arrays.copyOf(this, size, Array<Any?>::class.java) as Array<Any?>

/**
 * Returns an immutable list containing only the specified object [element].
 */
fun <T> listOf(element: T): List<T> = java.util.Collections.singletonList(element)
