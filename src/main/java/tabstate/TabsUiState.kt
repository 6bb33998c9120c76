package tabstate

/** A tabbed screen's state around its [content]. */
sealed class TabsUiState(private val content: Any?) {
    fun content(): Any? = content
}

/** The tabs shown with their content, nothing in progress. */
class TabsIdleState(content: Any?) : TabsUiState(content)
