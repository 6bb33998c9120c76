package navigation

/** The screen on show, as the graphs' list names it: NavigationInfo.ScreenNavigationInfo. */
typealias ScreenNavigationInfo = NavigationInfo.ScreenNavigationInfo
