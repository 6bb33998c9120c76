package congrats

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.sylalio.android.R
import home.composeIn
import player.PlayerState

/** The player's bar, in the compiled form its restart lambda (app.cancellation.ComposableLambdaWrapper's kind 19) calls. */
object ActionBar {
    /** The workout player's bar: "Try again" reloads [state]'s video after a failure. */
    @JvmStatic
    fun playerActionBar(state: PlayerState, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
        composeIn(composer) {
            Row((modifier ?: Modifier).testTag("player_action_bar")) {
                TextButton(onClick = { state.retry() }) { Text(stringResource(R.string.alert_option_try_again)) }
            }
        }

    /** An error (composables.ComposableRestartLambda's case 15): its [title] and [message], Try again running [onRetry]. */
    @JvmStatic
    fun ErrorMessage(onRetry: Function0<Unit>, title: String, message: String, composer: Composer, changed: Int) =
        composeIn(composer) {
            androidx.compose.foundation.layout.Column(Modifier.testTag("error_message")) {
                Text(title)
                Text(message)
                TextButton(onClick = onRetry) { Text(stringResource(R.string.alert_option_try_again)) }
            }
        }
}
