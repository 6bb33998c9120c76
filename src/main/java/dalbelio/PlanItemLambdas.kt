package dalbelio

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.profile.tracking.DalbeLioViewModel
import plans.PlanOption

/**
 * The item content of a list of workout options ([items], each a [PlanOption]) picked by their ids
 * in [selectedIds] (workout.selection.LazyColumnContent): variant 1 draws each as a focus workout
 * ([PlanOptionContent], at most two picked), any other variant as a workout type
 * ([PlanOptionRowContent]).
 */
@Suppress("UNCHECKED_CAST")
fun PlanItemContent(
    items: List<*>,
    selectedIds: State<List<*>>,
    vm: DalbeLioViewModel,
    variant: Int,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val option = items[index] as PlanOption
    val ids = selectedIds as State<List<String>>
    if (variant == 1) PlanOptionContent(vm, ids, option) else PlanOptionRowContent(vm, ids, option)
}
