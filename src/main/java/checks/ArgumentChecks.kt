package checks

/**
 * Code the minifier outlined from the text buttons' restart lambdas (app.magiclink.TextButtonContent):
 * the changed mask they are handed is unboxed, then the captured text and click handler are checked
 * non-null under their parameter names, as coach.CoachLayout's prepareStatement checks its arguments.
 */
object ArgumentChecks {
    @JvmStatic
    fun checkTextAndOnClick(changed: Int?, text: Any?, textName: String, onClick: Any?, onClickName: String) {
        requireNotNull(changed)
        requireNotNull(text) { "Parameter specified as non-null is null: $textName" }
        requireNotNull(onClick) { "Parameter specified as non-null is null: $onClickName" }
    }
}
