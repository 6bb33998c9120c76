package app.keyvalue

/** Registers lazily made values (app.lazy.LazyConstants). */
object FieldRegistry {
    @JvmStatic
    fun create(default: Any?, initializer: () -> Any?): KeyValueRef = KeyValueRef(default, initializer)
}
