package steps

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A flow of [stepCount] steps shown in a pager (mealplan.MealPlanSettingsSection's case 2): where it stands and whether it is done. */
class StepsViewModel(val stepCount: Int) : ViewModel() {
    val currentStep = MutableStateFlow(0)
    val completed = MutableStateFlow(false)

    fun previous() {
        if (currentStep.value > 0) currentStep.value -= 1
    }

    fun next() {
        if (currentStep.value < stepCount - 1) currentStep.value += 1
    }
}

/** The navigation bar's step actions: kind 0 the previous step, 1 the next, any other leaves the steps through [onNavigate]. */
class StepAction(val viewModel: StepsViewModel, val onNavigate: () -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.previous()
            1 -> viewModel.next()
            else -> onNavigate()
        }
    }
}

/** The last step's completion (kind 0): the steps are done once both answers' states hold a value. */
class StepStateAction(
    val viewModel: StepsViewModel,
    val firstState: MutableState<*>,
    val secondState: MutableState<*>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (firstState.value != null && secondState.value != null) viewModel.completed.value = true
    }
}
