package feedback

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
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

/** The feedback composables in the compiled form their callers use. */
object FeedbackComposables {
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
