package app.ui.action

/**
 * The card state with no error to act on: it only carries whether the card is expanded
 * (app.home.today.CommentViewModel's card starts collapsed and keeps its flag when an error card is cleared).
 */
class ExpandedAction(isExpanded: Boolean) : ActionBase({}) {
    private val expanded = isExpanded

    override fun isExpanded(): Boolean = expanded

    override fun toString(): String = "Expanded(isExpanded=$expanded)"
}
