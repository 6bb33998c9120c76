package app.continuation

/**
 * The route a signed-in user goes to from the splash: the main container, told whether the user
 * comes straight from registration (its afterRegistration argument).
 */
internal fun SplashTarget(isProfileSetupCompleted: Boolean): String = "main_container/$isProfileSetupCompleted"
