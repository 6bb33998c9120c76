package settings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.profile.tracking.DalbeLioViewModel
import app.profile.tracking.ManageSubscriptionAction
import app.sylalio.android.R
import kotlinx.coroutines.launch
import links.LinkOpener
import theme.AppTheme

/**
 * The settings list's rows, as settings.ui.ComposeContentLambda's first kind lays them out: contact
 * us, the three documents (each opening its page and tracking its press, DelegatingAction's kinds 2
 * to 4), manage subscription while [manageSubscriptionEnabled], and delete account (its press
 * tracked, DelegatingAction's kind 1, then [onDeleteAccount]).
 */
@Composable
fun SettingsListContent(manageSubscriptionEnabled: Boolean, viewModel: DalbeLioViewModel, onDeleteAccount: () -> Unit) {
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth()) {
        Row(R.string.contact_us, null) { LinkOpener.openLink(context, context.getString(R.string.contact_us_link)) }
        Row(R.string.privacy_policy, "PrivacyPolicyButton") {
            LinkOpener.openLink(context, context.getString(R.string.privacy_policy_link))
            DelegatingAction(2, viewModel)()
        }
        Row(R.string.terms_conditions, "TermsConditionButton") {
            LinkOpener.openLink(context, context.getString(R.string.therms_and_conditions_link))
            DelegatingAction(3, viewModel)()
        }
        Row(R.string.subscription_terms, "TermsSubscriptionsButton") {
            LinkOpener.openLink(context, context.getString(R.string.subscription_policy_link))
            DelegatingAction(4, viewModel)()
        }
        if (manageSubscriptionEnabled) {
            Row(R.string.manage_subscription, null) { viewModel.viewModelScope.launch { ManageSubscriptionAction(viewModel, context).run() } }
        }
        Row(R.string.delete_account, "DeleteAccountButton") {
            DelegatingAction(1, viewModel)()
            onDeleteAccount()
        }
    }
}

@Composable
private fun Row(title: Int, tag: String?, onClick: () -> Unit) {
    val modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp)
    Text(stringResource(title), color = AppTheme.colors.text.primary, modifier = if (tag != null) modifier.testTag(tag) else modifier)
}
