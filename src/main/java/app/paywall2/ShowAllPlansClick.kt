package app.paywall2

import androidx.compose.runtime.MutableState
import app.paywall.screen.AllPlansScreenData

/**
 * The "show all plans" banner's click: opens the all-plans screen where one is given and has elements to show,
 * else expands the billing container in place (which hides the banner).
 */
internal class ShowAllPlansClick(
    private val screenData: AllPlansScreenData,
    private val onShowAllPlans: (() -> Unit)?,
    private val expandBillingContainer: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (onShowAllPlans != null && screenData.elements.isNotEmpty()) {
            onShowAllPlans.invoke()
        } else {
            expandBillingContainer.value = true
        }
    }
}
