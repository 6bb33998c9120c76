/*
 * Builds the lazy-list content that adds one card per entry of levels, and a training-day tap
 * callback.
 */
package dalbelio

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import app.profile.tracking.DalbeLioViewModel
import app.workout5.FitnessLevel
import components.toggle
import java.time.DayOfWeek

fun FitnessLevelLambda(vm: DalbeLioViewModel, selected: State<FitnessLevel?>): LazyListScope.() -> Unit = {
    items(levels) { level ->
        PlanItemContent(vm, selected, level)
    }
}

fun TrainingDaysLambda(vm: DalbeLioViewModel, selectedItems: State<List<DayOfWeek>>): (DayOfWeek) -> Unit = { day ->
    val trainingDays = selectedItems.value.toMutableList()
    trainingDays.toggle(day)
    vm.onTrainingDaysChanged(trainingDays)
}
