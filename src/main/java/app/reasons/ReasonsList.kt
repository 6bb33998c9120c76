/*
 * Shows the cancel survey: a title, one bordered row per reason and a Submit button. It keeps no
 * selection of its own. The caller passes selectedReasons and reacts to onReasonSelected, so a
 * row's outline changes only when an updated list comes back. The second overload takes a Composer
 * and runs the first inside composeIn, for callers that use that form.
 */
package app.reasons

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.subscription.cancel.SubCancelReason
import app.sylalio.android.R
import home.composeIn

/**
 * The cancel reasons to pick from (a tap toggles one; picked ones are outlined) and Submit, enabled
 * while [isSubmitEnabled].
 */
@Composable
fun ReasonsList(
    reasons: List<SubCancelReason>,
    onReasonSelected: (SubCancelReason) -> Unit,
    selectedReasons: List<SubCancelReason>,
    isSubmitEnabled: Boolean,
    onSubmit: () -> Unit,
) {
    // Fills the screen on a fixed dark background, with 12 dp between the title, each row and the
    // button.
    Column(
        Modifier.fillMaxSize().background(Color(0xFF1B1B2F)).padding(24.dp).testTag("after_sub_cancellation_flow"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.after_sub_cancellation_title), color = Color.White)
        for (reason in reasons) {
            // The check uses the reasons' equals, so a row counts as picked when an equal reason
            // is in selectedReasons.
            val selected = reason in selectedReasons
            // The border comes before clickable and padding, so the outline sits on the row's
            // outer edge and the whole padded row takes taps.
            Text(
                stringResource(reason.stringResId),
                color = Color.White,
                modifier = Modifier.fillMaxWidth()
                    .border(2.dp, if (selected) Color(0xFFFF5C8A) else Color.Gray)
                    .clickable { onReasonSelected(reason) }
                    .padding(16.dp),
            )
        }
        Button(onClick = onSubmit, enabled = isSubmitEnabled, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.after_sub_cancellation_submit))
        }
    }
}

/** [ReasonsList] in the compiled form its restart lambda (app.cancellation.DispatchingComposable, id 0) calls. */
@JvmName("ReasonsListIn")
fun ReasonsList(
    reasons: List<SubCancelReason>,
    onReasonSelected: (SubCancelReason) -> Unit,
    selectedReasons: List<SubCancelReason>,
    isSubmitEnabled: Boolean,
    onSubmit: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    // Runs the composable overload under the given composer, with the same five arguments in the
    // same order.
    composeIn(composer) { ReasonsList(reasons, onReasonSelected, selectedReasons, isSubmitEnabled, onSubmit) }
}
