package app.navigation

import navigation.NavigationRouter

/** Opens [route] through [router]. */
fun navigateTo(router: NavigationRouter, route: String) = router.navigateTo(route)
