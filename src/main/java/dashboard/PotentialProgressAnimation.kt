package dashboard

/**
 * A step of the 4Q progress bar's potential animation (app.onboarding2.PotentialProgressAnimator):
 * the potential points first drawn in reverse, then the potential alone.
 */
sealed interface PotentialProgressAnimation {
    data object ReversePotentialProgressAnimation : PotentialProgressAnimation

    data object OnlyPotentialProgressAnimation : PotentialProgressAnimation
}
