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
        // Kind 0 writes current weight; any other kind writes target weight, in the unit chosen.
        when (kind) {
            0 -> when (system) {
                MeasurementSystem.METRIC -> viewModel.setWeight(weightState.metricValue)
                MeasurementSystem.IMPERIAL -> viewModel.setWeightFromImperial(weightState.imperialValue)
            }
            else -> when (system) {
                MeasurementSystem.METRIC -> viewModel.setTargetWeight(weightState.metricValue)
                MeasurementSystem.IMPERIAL -> viewModel.setTargetWeightFromImperial(weightState.imperialValue)
            }
        }
        // Runs after the weight is stored, so the value is saved in the old unit's terms before
        // the system switches.
        viewModel.setMeasurementSystem(system)
    }
}
