package app.actions

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.profile.tracking.DalbeLioViewModel
import app.profile.tracking.ManageSubscriptionAction
import kotlinx.coroutines.launch

/**
 * The settings list's merged click handler (settings.ui.ComposeContentLambda); [kind] 10 is manage
 * subscription: its press tracked, then the store's page of the active subscription opened
 * (app.profile.tracking.ManageSubscriptionAction), in the view model's scope.
 */
class ActionLambda(
    val kind: Int,
    val viewModel: DalbeLioViewModel,
    val context: Context,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            10 -> viewModel.viewModelScope.launch { ManageSubscriptionAction(viewModel, context).run() }
        }
    }
}
