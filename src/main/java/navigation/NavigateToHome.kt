package navigation

/** Go home: the soft paywall's exit once access is open. */
object NavigateToHome : NavigationAction
