/*
 * Adapts setHeightImperial to a two-Int callback, passing feet first and inches second.
 */
package app.onboarding5

import app.onboarding5.OnboardingStepsViewModel as OnboardingViewModel

class ViewModelLayoutRef(
    private val viewModel: OnboardingViewModel
) : Function2<Int, Int, Unit> {
    override fun invoke(feet: Int, inches: Int) {
        viewModel.setHeightImperial(feet, inches)
    }
}
