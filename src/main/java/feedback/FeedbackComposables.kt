package feedback

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sylalio.android.R
import home.composeIn
import theme.AppTheme

/** The feedback composables their restart lambdas and callers use under this holder's name, in the compiled form. */
object FeedbackComposables {
    /**
     * A banner asking for feedback (app.onboarding2.ModifierLambda's other variant): its question,
     * which runs [onFeedbackClick] when tapped, and Close, which runs [onCloseClick]. Default bit 0
     * (or a null [modifier]) takes the plain modifier.
     */
    @JvmStatic
    fun FeedbackBanner(
        modifier: Modifier?,
        onCloseClick: Function0<*>,
        onFeedbackClick: Function0<*>,
        composer: Composer?,
        changed: Int,
        default: Int,
    ) = composeIn(composer!!) {
        val bannerModifier = if (default and 1 != 0 || modifier == null) Modifier else modifier
        Row(bannerModifier.fillMaxWidth().testTag("feedback_banner"), verticalAlignment = Alignment.CenterVertically) {
            Text(
                stringResource(R.string.rate_pop_up_feedback_input_title),
                Modifier.weight(1f).clickable { onFeedbackClick() }.padding(8.dp).testTag("feedback_banner_open"),
                color = AppTheme.colors.accent,
            )
            TextButton(onClick = { onCloseClick() }, Modifier.testTag("feedback_banner_close")) {
                Text(stringResource(R.string.paywall_close))
            }
        }
    }

    /**
     * The rate-us popup's feedback step (app.player.AnimatedContentLambda's): the title [titleRes] and subtitle
     * [subtitleRes] over a field with the hint [hintRes]; Send hands the text to [onSend], and while [requireText]
     * only once something is written.
     */
    @Suppress("UNCHECKED_CAST")
    fun FeedbackInputContent(
        titleRes: Int,
        subtitleRes: Int,
        hintRes: Int,
        requireText: Boolean,
        onSend: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        var feedback by remember { mutableStateOf("") }
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(titleRes))
            Text(stringResource(subtitleRes), Modifier.padding(vertical = 12.dp))
            OutlinedTextField(feedback, { feedback = it }, Modifier.fillMaxWidth().testTag("rate_us_feedback"), placeholder = { Text(stringResource(hintRes)) })
            Button(onClick = { (onSend as Function1<Any?, *>)(feedback) }, enabled = !requireText || feedback.isNotBlank()) {
                Text(stringResource(R.string.rate_pop_up_send))
            }
        }
    }
}
