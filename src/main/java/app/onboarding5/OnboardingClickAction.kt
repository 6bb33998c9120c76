/*
 * Builds a click callback that stores one onboarding answer on the view model and then moves on
 * through onNextClick. The fixed caseIndex picks the answer. Cases 0 and 5 set includeCardio
 * directly. The other cases replace the value held in dietaryRestrictions, mealsPerDay or
 * mealPreference, using a compare-and-set retry loop that changes only the leading flag. Every
 * branch writes its state before it calls onNextClick.
 */
package app.onboarding5

import app.onboarding5.OnboardingStepsViewModel as OnboardingViewModel

import models.MealPreferenceState
import models.MealsPerDayState

/**
 * caseIndex is fixed for the life of the instance, so each click does the same write.
 */
class OnboardingClickAction(
    private val viewModel: OnboardingViewModel,
    private val onNextClick: () -> Unit,
    private val caseIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            // Cases 0 and 5 are the same plain assignment, with true and false.
            0 -> {
                viewModel.includeCardio = true
                onNextClick()
            }

            1 -> {
                // Retry until the state is swapped without a concurrent change in between
                do {
                    // The state holder is read again on each pass, so a retry compares against the
                    // newest value.
                    val state = viewModel.dietaryRestrictions
                    val value = state.value
                } while (!state.compareAndSet(value, value.copy(false)))
                onNextClick()
            }

            2 -> {
                do {
                    val state = viewModel.dietaryRestrictions
                    val value = state.value
                } while (!state.compareAndSet(value, value.copy(true)))
                onNextClick()
            }

            3 -> {
                do {
                    // Only the flag changes. The meal count is carried over from the value read in
                    // the same pass, so a retry keeps any newer count.
                    val state = viewModel.mealsPerDay
                    val value = state.value
                } while (!state.compareAndSet(value, MealsPerDayState(false, value.mealsPerDay)))
                onNextClick()
            }

            4 -> {
                do {
                    val state = viewModel.mealsPerDay
                    val value = state.value
                } while (!state.compareAndSet(value, MealsPerDayState(true, value.mealsPerDay)))
                onNextClick()
            }

            5 -> {
                viewModel.includeCardio = false
                onNextClick()
            }

            6 -> {
                do {
                    val state = viewModel.mealPreference
                    val value = state.value
                } while (!state.compareAndSet(value, MealPreferenceState(false, value.mealStyle)))
                onNextClick()
            }

            else -> {
                // Any index other than 0 to 6, for example 7 or -1, lands here and sets the flag
                // to true.
                do {
                    val state = viewModel.mealPreference
                    val value = state.value
                } while (!state.compareAndSet(value, MealPreferenceState(true, value.mealStyle)))
                onNextClick()
            }
        }
    }
}
