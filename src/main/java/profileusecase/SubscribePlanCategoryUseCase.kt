package profileusecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import plan.PlanCategory
import user.UserRepository

/**
 * The signed-in user's plan category, again on each change; Hidden while nobody is signed in
 * (DalbeLioViewModel.planCategory).
 */
class SubscribePlanCategoryUseCase(private val userRepository: UserRepository) {
    operator fun invoke(): Flow<PlanCategory> =
        userRepository.observeUser().map { user ->
            user?.planCategory?.let { PlanCategory.valueOf(it.name) } ?: PlanCategory.Hidden
        }
}
