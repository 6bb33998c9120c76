package app.navigation

import navigation.BottomNavigationItem

/** A destination of the home screen's bottom bar (its route and label), under the name the home's destinations use. */
typealias Route = BottomNavigationItem
