package commonui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.events.ConsultationChatIntroShown
import app.analytics.tracking.onEvent
import app.analytics2.RiveCloseActionHandler
import app.settings2.OrderViewModel
import app.sylalio.android.R
import chatonboarding.ChatOnboardingViewModel
import home.composeIn
import home.viewModelOrKoin
import order.OrderData
import theme.AppTheme

/**
 * A top bar over a picked range (app.ui3.ScreenComposableLambda's kind 0): back ([onBack]), the range's
 * [title], and [actions] at the end where given (none when [default] bit 2 is set).
 */
fun SelectedRangeTopBar(
    title: String,
    onBack: () -> Unit,
    actions: Function2<Composer, Int, Unit>?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composeIn(composer) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp).testTag("selected_range_top_bar"), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = AppTheme.colors.text.primary)
            }
            Text(title, color = AppTheme.colors.text.primary, style = AppTheme.typography.headlineSmallMedium, modifier = Modifier.weight(1f))
            actions.takeIf { default and 4 == 0 }?.invoke(currentComposer, 0)
        }
    }
}

/**
 * The support chat's onboarding (kind 2): its prompt, shown once tracked through [viewModel] (Koin's when
 * [default] bit 0 is set or none is given); Start chat and Skip each mark the onboarding done, as the
 * chat onboarding's close actions do, and run [onStartChat] or [onSkip].
 */
fun ChatOnboardingScreen(
    viewModel: ChatOnboardingViewModel?,
    onSkip: () -> Unit,
    onStartChat: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composeIn(composer) {
        val vm = viewModelOrKoin(viewModel, default)
        LaunchedEffect(vm) { vm.analytics.onEvent(ConsultationChatIntroShown.consultationChatIntroShown) }
        val start = remember(vm, onStartChat) { RiveCloseActionHandler(vm, onStartChat, 1) }
        val skip = remember(vm, onSkip) { RiveCloseActionHandler(vm, onSkip, 0) }
        Column(
            Modifier.fillMaxSize().padding(24.dp).testTag("chat_onboarding"),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.start_chat_prompt_title), color = AppTheme.colors.text.primary, style = AppTheme.typography.headlineSmallMedium)
            Button(onClick = start, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.start_chat_button)) }
            TextButton(onClick = skip) { Text(stringResource(R.string.skip_button)) }
        }
    }
}

/**
 * The rate-us popup in the compiled form its restart lambda (kind 14) calls: [OrderScreen] over
 * [viewModel] (Koin's when [default] bit 2 is set or none is given) for [data]; [onDismiss] closes it.
 */
fun OrderScreen(
    onDismiss: () -> Unit,
    data: OrderData,
    viewModel: OrderViewModel?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composeIn(composer) { OrderScreen(onDismiss, data, viewModelOrKoin(viewModel, default, 4)) }
}
