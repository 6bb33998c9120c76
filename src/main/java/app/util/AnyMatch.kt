package app.util

/** Whether [predicate] answers true for any of [items] (the merged lambda classes answer a boxed Boolean). */
fun <T> anyMatch(items: Iterable<T>, predicate: (T) -> Any?): Boolean = items.any { predicate(it) == true }
