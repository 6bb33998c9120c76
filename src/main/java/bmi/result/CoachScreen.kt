package bmi.result

/**
 * The coach pager's state (app.onboarding5.BmiScreenContent's): the onboarding [screen] it shows, standing
 * [step] places (from 0) into the quiz's steps. It is that onboarding screen, handing on to it.
 */
class CoachScreen(
    @JvmField val screen: onboardingscreens.CoachScreen,
    @JvmField val step: Int,
) : onboardingscreens.CoachScreen by screen
