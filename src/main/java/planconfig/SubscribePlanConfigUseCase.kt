package planconfig

import kotlinx.coroutines.flow.Flow
import plan.PlanConfigModel

/** The plan config, again on each change (DalbeLioViewModel.plans). */
class SubscribePlanConfigUseCase(private val planConfigRepository: PlanConfigRepository) {
    operator fun invoke(): Flow<PlanConfigModel> = planConfigRepository.observePlanConfig()
}
