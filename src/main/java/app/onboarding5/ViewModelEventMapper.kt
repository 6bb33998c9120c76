/*
 * Dispatches on the kind fixed at construction and casts the two untyped arguments to what that
 * branch needs.
 */
package app.onboarding5

import app.onboarding5.OnboardingStepsViewModel as OnboardingViewModel

import kotlin.jvm.functions.Function2
import profile.BodyArea

// kind 0 adds the entered name to a tracked event; the other kinds forward two picker values to the view model
class ViewModelEventMapper(
    @JvmField val viewModel: OnboardingViewModel,
    @JvmField val kind: Int
) : Function2<Any, Any, Unit> {

    override fun invoke(first: Any, second: Any) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val props = first as MutableMap<String, Any>
                props["name"] = viewModel.titleState.value
            }
            1 -> {
                // Both arguments must be Ints or the cast throws; kinds 1 and 3 call
                // applyWeightValue and differ only in BodyArea.
                viewModel.applyWeightValue(first as Int, second as Int, BodyArea.Current)
            }
            2 -> {
                viewModel.applyAlternateWeightValue(first as Int, second as Int, BodyArea.Current)
            }
            3 -> {
                viewModel.applyWeightValue(first as Int, second as Int, BodyArea.Target)
            }
            else -> {
                // Any kind above 3 or below 0 lands here.
                viewModel.applyAlternateWeightValue(first as Int, second as Int, BodyArea.Target)
            }
        }
    }
}
