package components

/** Adds [item] to the list, or takes it out when it is there already (a multiple choice's tap). */
fun <T> MutableList<T>.toggle(item: T) {
    if (!remove(item)) add(item)
}
