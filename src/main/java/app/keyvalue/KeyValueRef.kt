package app.keyvalue

/**
 * A value registered by [FieldRegistry.create] with its default and the initializer that makes it
 * (app.lazy.LazyConstants' lazyValue).
 */
class KeyValueRef(val default: Any?, val initializer: () -> Any?)
