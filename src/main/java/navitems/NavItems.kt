package navitems

import navigation.BottomNavigationItem

/** A home bottom bar tab (its route), as app.screen.ComposeLambda's bar (kind 1) names it: the built tabs. */
typealias NavItem = BottomNavigationItem

/** The Today tab ("today_section"). */
val TodayNavItem: NavItem = BottomNavigationItem.InProgress

/** The current phase tab ("phase_section"). */
val CurrentPhaseNavItem: NavItem = BottomNavigationItem.HomeBottomNavigation.PhaseSection
