/*
 * Fills an analytics property map with one onboarding answer from the view model, chosen by the
 * kind fixed at construction. Every branch also writes "source", and the second argument is never
 * read.
 */
package app.onboarding5

import app.onboarding5.OnboardingStepsViewModel as OnboardingViewModel

import formatting.ListFormatter
import kotlin.jvm.functions.Function2

// kind selects which quiz answer is added to the tracked event's properties
class ProfileEventMapper(
    @JvmField val viewModel: OnboardingViewModel,
    @JvmField val source: String,
    @JvmField val kind: Int
) : Function2<MutableMap<String, Any?>, Any, Unit> {

    /**
     * State values are read at call time, not at construction, so the map gets what the view model
     * holds at that moment and overwrites any existing keys with the same names.
     */
    override fun invoke(props: MutableMap<String, Any?>, event: Any) {
        when (kind) {
            0 -> {
                props["averagePeriodsDuration"] = viewModel.weeklyDaysState.value
                props["source"] = source
            }
            1 -> {
                props["age"] = viewModel.ageState.value
                props["source"] = source
            }
            2 -> {
                props["height"] = viewModel.heightCmState.value
                props["source"] = source
            }
            3 -> {
                props["currentWeight"] = viewModel.weightKgState.value
                props["source"] = source
            }
            4 -> {
                props["targetWeight"] = viewModel.targetWeightKgState.value
                props["source"] = source
            }
            5 -> {
                // When the dietary step was skipped, the literal "unknown" is written and the
                // selected types are not formatted.
                props["mealRestrictions"] = if (viewModel.dietaryRestrictions.value.wasSkipped) {
                    "unknown"
                } else {
                    ListFormatter.format(viewModel.dietaryRestrictions.value.selectedRestrictionTypes)
                }
                props["source"] = source
            }
            6 -> {
                // includeCardio is a plain Boolean, turned into "yes" or "no" rather than stored
                // as true or false.
                props["cardioSelected"] = if (viewModel.includeCardio) "yes" else "no"
                props["source"] = source
            }
            else -> {
                // Any kind outside 0 to 6, such as 7 or -1, lands here, so this branch is the
                // fallback.
                props["averageCycleDuration"] = viewModel.sessionMinutesState.value
                props["source"] = source
            }
        }
    }
}
