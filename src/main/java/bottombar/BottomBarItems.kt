package bottombar

import navitems.CurrentPhaseNavItem
import navitems.TodayNavItem

/** The tabs app.screen.ComposeLambda's bottom bar (kind 1) draws, in its order: the two it has a title and icon for. */
object BottomBarItems {
    val items = listOf(TodayNavItem, CurrentPhaseNavItem)
}
