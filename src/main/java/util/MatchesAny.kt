package util

/** Whether any of [items] matches [predicate]. */
fun <T> matchesAny(items: Iterable<T>, predicate: (T) -> Boolean): Boolean = items.any(predicate)
