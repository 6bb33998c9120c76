package app.navigation

/** A home bottom bar item as its click opens it (CallbackAction's case 8): its route. */
typealias NavigationEvent = navigation.BottomNavigationItem
