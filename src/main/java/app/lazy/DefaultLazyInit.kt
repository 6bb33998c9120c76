package app.lazy

/** The initializer LazyConstants registers its value with: it makes a new plain value. */
object DefaultLazyInit {
    @JvmField
    val initializer: () -> Any? = { Any() }
}
