/*
 * Copies each PlanCategory it receives into the wrapped state flow, replacing the value it held.
 */
package app.home.today

import kotlinx.coroutines.flow.MutableStateFlow
import user.PlanCategory

internal class EmitFlowAdapter(private val receiver: MutableStateFlow<PlanCategory>) : suspend (PlanCategory) -> Unit {
    override suspend fun invoke(value: PlanCategory) {
        receiver.value = value
    }
}
