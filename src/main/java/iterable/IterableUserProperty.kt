package iterable

/** A user property kept for Iterable: its name and value. */
class IterableUserProperty(
    val propertyName: String,
    val value: String,
)
