/*
 * Finishes Q4 onboarding for the view model. It first records that the onboarding was shown, then
 * acts on the parcel type. Three parcel types navigate away, removing the onboarding screen. An
 * InboxParcel emits a screen event instead.
 */
package app.onboarding3

import app.log.logError
import app.parcel.FlowContinuation
import app.parcel.InboxParcel
import app.parcel.ParcelWrapper
import app.parcel.PlayerParcel
import app.parcel.WorkoutDescriptionParcel
import androidx.core.os.bundleOf
import channels.sendEvent
import java.util.concurrent.CancellationException

internal suspend fun Q4OnboardingViewModel.completeOnboarding(
    event: ParcelWrapper,
) {
    // Cancellation is rethrown so the coroutine still stops; any other failure is only logged and
    // the user stays on this screen.
    try {
        // Runs before navigation, so if it throws, no destination is opened.
        setQ4OnboardingAlreadyShownUseCase()

        // Each destination replaces the onboarding screen in the back stack
        when (event) {
            is FlowContinuation ->
                navigationRouter.navigate(
                    screenName = "q4_cycle",
                    popUpTo = "q4_onboarding",
                    inclusive = true,
                )
            is PlayerParcel ->
                navigationRouter.navigate(
                    screenName = "player",
                    bundle =
                        bundleOf(
                            "navigation_model" to event.navigationModel,
                        ),
                    popUpTo = "q4_onboarding",
                    inclusive = true,
                )
            is WorkoutDescriptionParcel ->
                navigationRouter.navigate(
                    screenName = "workout_description",
                    bundle =
                        bundleOf(
                            "navigation_model" to event.navigationModel,
                        ),
                    popUpTo = "q4_onboarding",
                    inclusive = true,
                )
            is InboxParcel -> events.sendEvent()
        }
    } catch (ce: CancellationException) {
        throw ce
    } catch (e: Throwable) {
        logError(e) {
            "Failed to complete Q4 onboarding"
        }
    }
}
