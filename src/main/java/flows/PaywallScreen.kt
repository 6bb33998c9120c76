package flows

import analytics.Analytics
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.analytics4.AnalyticsViewModel
import onboarding.ButtonClickAction
import org.koin.compose.koinInject

/**
 * The consultation's purchase success (the main graph's "consultation_purchase_success"), in the compiled
 * form app.navigation.ComposableRoute's route 15 calls it with an explicit Composer: its two buttons
 * (app.consultationsuccess.SuccessButtonType), each reported as pressed through
 * onboarding.ButtonClickAction before it runs: Start opens the one-to-one onboarding ([onStart]), Later
 * leaves ([onLater]).
 */
@Suppress("UNUSED_PARAMETER")
fun PaywallScreen(modifier: Modifier?, onLater: () -> Unit, onStart: () -> Unit, composer: Composer, changed: Int, default: Int) =
    home.composeIn(composer) {
        val analytics = koinInject<Analytics>()
        val host = remember(analytics) { AnalyticsViewModel(analytics) }
        Column(
            (modifier ?: Modifier).fillMaxSize().padding(16.dp).testTag("consultation_purchase_success"),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Button(onClick = ButtonClickAction(host, onStart, 0)) { Text("Start") }
            TextButton(onClick = ButtonClickAction(host, onLater, 1)) { Text("Later") }
        }
    }
