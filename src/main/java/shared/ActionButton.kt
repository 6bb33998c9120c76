package shared

import android.content.Context
import home.composeIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sylalio.android.R

/**
 * The screen's continue button in the compiled form (app.events.ButtonContent's first case), over
 * the built filled button: its label read from [context], a spinner in its place while [loading],
 * clickable ([onClick]) only while [enabled] and not loading.
 */
fun ActionButton(
    context: Context,
    enabled: Boolean,
    loading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composeIn(composer) {
        Button(onClick = onClick, modifier = modifier ?: Modifier, enabled = enabled && !loading) {
            if (loading) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
            else Text(context.getString(R.string.paywall_continue_button))
        }
    }
}
