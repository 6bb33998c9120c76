/*
 * Holds what completeOnboarding needs: the shown-flag use case, analytics and the router. It also
 * holds a one-off event channel exposed as state.
 */
package app.onboarding3

import analytics.Analytics
import androidx.lifecycle.ViewModel
import channels.createEvents
import flows.toCoroutineState
import navigation.NavigationRouter
import usecases.SetQ4OnboardingAlreadyShownUseCase

internal class Q4OnboardingViewModel(
    val setQ4OnboardingAlreadyShownUseCase: SetQ4OnboardingAlreadyShownUseCase,
    val analytics: Analytics,
    val navigationRouter: NavigationRouter,
) : ViewModel() {
    // One-off screen events, observed through the flow below
    val events = createEvents()

    /**
     * Must stay below events, since initializers run in order and events would still be null here.
     */
    val state = events.toCoroutineState()
}
