package app.keyvalue

/** The defaults a [KeyValueRef] is registered with. */
object Defaults {
    /** No default: the value is only what the initializer makes. */
    @JvmField
    val NONE: Any = Any()
}
