package app.flow

import app.profile.tracking.DalbeLioViewModel

class DecimalStepper(private val viewModel: DalbeLioViewModel, private val kind: Int) : (Int, Int) -> Unit {
    // Receives the whole part and the tenths digit of the value
    override fun invoke(whole: Int, tenths: Int) {
        when (kind) {
            // Example: whole 72 and tenths 5 give 72.5; kinds 1 and 3 treat the value as imperial.
            0 -> viewModel.setWeight(whole + tenths / 10f)
            1 -> viewModel.setWeightFromImperial(whole + tenths / 10f)
            2 -> viewModel.setTargetWeight(whole + tenths / 10f)
            else -> viewModel.setTargetWeightFromImperial(whole + tenths / 10f)
        }
    }
}
