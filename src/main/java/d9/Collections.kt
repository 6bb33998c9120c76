package d9

/** Whether any element matches [predicate] (app.dashboard.UserPropertyUpdater's consultation flag). */
fun <T> Iterable<T>.containsMatching(predicate: (T) -> Boolean): Boolean = any(predicate)
