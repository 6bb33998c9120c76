package app.profile.tracking

import app.cycle.CycleTrackingSettings
import category.UserCategory
import user.User

// The members LoadAndReportPlan reads under the names it gives them, joined to the built classes that hold them.

/** The user's category, by the plan the user is on ([UserCategory.of]). */
internal val User.category: UserCategory get() = UserCategory.of(planCategory)

/** The cycle's length in days. */
internal val CycleTrackingSettings.periodCycleDuration: Int get() = cycleDurationDays

/** Where a save of the plan settings stands, as [RegisterProBuyFlowUseCase] registers it. */
enum class Status { STARTED, SUCCESSFUL }

/** The pending settings' mark that no save result is pending yet (LoadAndReportPlan puts it as a save starts). */
object SafeEventNull

/**
 * Registers where a save of the plan settings stands (LoadAndReportPlan: started as it begins, successful once
 * the profile is updated); [status] holds the last one, null before any save.
 */
class RegisterProBuyFlowUseCase {
    val status = kotlinx.coroutines.flow.MutableStateFlow<Status?>(null)

    fun registerSettings(status: Status) {
        this.status.value = status
    }
}
