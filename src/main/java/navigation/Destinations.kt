package navigation

import app.navigation.HomeRoute

/** The app's routes. */
object Destinations {
    /** The main container's route (HomeRoute), told whether the user comes straight from registration. */
    fun main(afterRegistration: Boolean): String = HomeRoute.create(afterRegistration)
}
