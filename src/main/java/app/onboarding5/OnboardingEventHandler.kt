/*
 * Exposes the view model as a one-argument callback that hands each chosen measurement system to
 * changeUnitSystem.
 */
package app.onboarding5

import app.onboarding5.OnboardingStepsViewModel as OnboardingViewModel

import preferences.MeasurementSystem

class OnboardingEventHandler(
    private val viewModel: OnboardingViewModel,
    private val caseIndex: Int
) : Function1<MeasurementSystem, Unit> {
    override fun invoke(it: MeasurementSystem) {
        viewModel.changeUnitSystem(it)
    }
}
