package app.lazylayout

/**
 * Content type of a lazy item whose provider sets none: every index maps to null, so all such
 * items share one content type.
 */
object DefaultContentType : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
