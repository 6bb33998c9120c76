package app.sylalio.lambda

/**
 * Ignores its argument and always returns null.
 */
object NullLambda : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    return null
  }

  /** This lambda as a lazy list's content type (every row the same type), as the option lists name it. */
  val itemContentType: (Any?) -> Any? get() = this
}
