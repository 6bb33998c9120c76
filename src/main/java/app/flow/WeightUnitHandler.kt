/*
 * Applies a change of measurement system on a weight screen. Kind 0 edits the current weight and
 * any other kind edits the target weight. The held weightState value is resent through the setter
 * for the new system: heightInCm for metric and heightInLb for imperial.
 */
package app.flow

import app.height.HeightInitialState
import app.profile.tracking.DalbeLioViewModel
import preferences.MeasurementSystem

class WeightUnitHandler(
    private val viewModel: DalbeLioViewModel,
    private val weightState: HeightInitialState,
    private val kind: Int
) : (MeasurementSystem) -> Unit {
    override fun invoke(system: MeasurementSystem) {
        when (kind) {
            0 -> when (system) {
                MeasurementSystem.Metric -> viewModel.setWeight(weightState.heightInCm)
                MeasurementSystem.Imperial -> viewModel.setWeightFromImperial(weightState.heightInLb)
            }
            else -> when (system) {
                MeasurementSystem.Metric -> viewModel.setTargetWeight(weightState.heightInCm)
                MeasurementSystem.Imperial -> viewModel.setTargetWeightFromImperial(weightState.heightInLb)
            }
        }
        // This runs after the weight setter, so the weight is stored before the system is
        // switched.
        viewModel.setMeasurementSystem(system)
    }
}
