package cycle

import analytics.Analytics
import androidx.lifecycle.ViewModel
import app.flow.emit2.ReviewRepository
import app.plan.generate.PlanGenerateHolderThree
import app.plan.usecase.PlanQualityPointsLoader
import app.today.TodayInfoRepositoryHolder
import notifications.NotificationHelper
import productaccess.GetProductAccessesUseCase
import profile.ProfileLoader
import profile.sync.BodyQualityLoader
import profile.sync.PlanTimeframeSyncer

/**
 * The cycle screen's view model as DefinitionFactory3 builds it (case 21), over the today info, the plan's quality
 * points, the meal plan state and the product accesses; nothing in the tree shows it.
 */
class CycleCallbacksViewModel(
    val profileLoader: ProfileLoader,
    val bodyQualityLoader: BodyQualityLoader,
    val fetchTodayInfoUseCase: TodayInfoRepositoryHolder,
    val getCurrentPlanQualityPointsUseCase: PlanQualityPointsLoader,
    val subscribeCurrentCycleInfoUseCase: ReviewRepository,
    val analytics: Analytics,
    val fetchMealPlanDayUseCase: NotificationHelper,
    val getProductAccessesUseCase: GetProductAccessesUseCase,
    val getMealPlanStateUseCase: PlanGenerateHolderThree,
    val updatePlanStartDateUseCase: PlanTimeframeSyncer,
) : ViewModel()
