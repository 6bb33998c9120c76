package app.ui.action

/**
 * A screen action: the block to run and whether it stands for the no-internet case. Screens hold
 * one in their state and run [action] when it is picked (DefaultAction is one).
 */
abstract class ActionBase(open val action: () -> Unit) {
    open val noInternet: Boolean
        get() = false

    /** Whether the card this state stands for is expanded; only an ExpandedAction ever is. */
    open fun isExpanded(): Boolean = false
}
