/*
 * Suspend callback that stores each received plan category as the wrapped state flow's current
 * value.
 */
package app.workout.congrats

import plan.PlanCategory
import kotlinx.coroutines.flow.MutableStateFlow

class PlanCategoryReference(
    private val receiver: MutableStateFlow<PlanCategory>,
) : suspend (PlanCategory) -> Unit {
    @Override
    override suspend fun invoke(category: PlanCategory) {
        receiver.value = category
    }
}
