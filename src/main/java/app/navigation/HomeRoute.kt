package app.navigation

import app.continuation.SplashTarget

/** The main container's route, told whether the user comes straight from registration. */
object HomeRoute {
    fun create(afterRegistration: Boolean): String = SplashTarget(afterRegistration)
}
