package feedback

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sylalio.android.R
import home.composeIn
import theme.AppTheme

/**
 * The feedback screen in the compiled form its restart lambda (app.ui2.ActionBinder's case 0)
 * calls, with its changed mask first: [FeedbackScreenContent] over the whole screen.
 */
fun FeedbackScreen(changed: Int, composer: Composer, onSupportLinkClick: () -> Unit, onShareClick: (String) -> Unit) {
    composeIn(composer) {
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.Center) {
            FeedbackScreenContent(0, currentComposer, onSupportLinkClick, onShareClick)
        }
    }
}

/**
 * The feedback's content in the compiled form (app.ui2.ActionBinder's other case): what could be
 * better, a field for the text, Send, which shares the text written through [onShareClick], and
 * the support link ([onSupportLinkClick]).
 */
fun FeedbackScreenContent(changed: Int, composer: Composer, onSupportLinkClick: () -> Unit, onShareClick: (String) -> Unit) {
    composeIn(composer) {
        var feedback by rememberSaveable { mutableStateOf("") }
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.rate_pop_up_feedback_input_title))
            Text(stringResource(R.string.rate_pop_up_feedback_input_subtitle), Modifier.padding(vertical = 12.dp))
            OutlinedTextField(feedback, { feedback = it }, Modifier.fillMaxWidth().testTag("feedback_text"),
                placeholder = { Text(stringResource(R.string.rate_pop_up_feedback_input_text_insert)) })
            Button(onClick = { onShareClick(feedback) }, enabled = feedback.isNotBlank(), modifier = Modifier.padding(top = 12.dp)) {
                Text(stringResource(R.string.rate_pop_up_send))
            }
            Text(
                stringResource(R.string.contact_us),
                color = AppTheme.colors.accent,
                modifier = Modifier.padding(top = 12.dp).clickable(onClick = onSupportLinkClick).testTag("feedback_support"),
            )
        }
    }
}
