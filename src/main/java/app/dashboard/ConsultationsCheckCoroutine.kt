/*
 * Logs the Intercom manager out unless some plan item has type Consultations, in which case it
 * ensures the SDK is initialized; an empty list logs out.
 */
package app.dashboard

import app.model3.PlanItem
import app.model3.PlanType

class ConsultationsCheckCoroutine(
    private val owner: DashboardViewModel
) {
    suspend fun invoke(planItems: List<PlanItem>) {
        if (planItems.firstOrNull { it.type == PlanType.Consultations } == null) {
            owner.intercomManager.logout()
        } else {
            owner.intercomManager.ensureSdkInitialized()
        }
    }
}
