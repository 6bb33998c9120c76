/*
 * Lays out one action-list row against the Composer the caller hands in. The caller's modifier
 * gains the gesture handling and the padding, then a vertically centred row puts a fixed-size
 * icon, a 12 dp gap and a title-over-subtitle column side by side.
 */
package rows

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import home.composeIn

/**
 * A row of an action list, called from its compiled restart lambda (app.ui.components.ActionComposableWrapper)
 * with an explicit Composer: the icon (a drawable resource), the title over the subtitle; a tap runs onClick,
 * a long press onLongClick, while enabled.
 */
object ActionRows {
    /**
     * combinedClickable needs the foundation experimental opt-in. Its enabled flag gates the tap
     * and the long press together, so a disabled row answers neither.
     */
    @OptIn(ExperimentalFoundationApi::class)
    fun ActionRow(
        modifier: Modifier,
        icon: Int,
        title: String,
        subtitle: String,
        enabled: Boolean,
        onClick: kotlin.jvm.functions.Function0<Unit>,
        onLongClick: kotlin.jvm.functions.Function0<Unit>,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        composeIn(composer) {
            // The gesture modifier comes before the padding, so the 16 dp padding falls inside the
            // touch target and taps on it still count.
            Row(
                modifier.combinedClickable(enabled = enabled, onLongClick = { onLongClick.invoke() }, onClick = { onClick.invoke() }).padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null contentDescription leaves the icon unannounced, so the two texts below
                // describe the row.
                Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
                Spacer(Modifier.width(12.dp))
                Column {
                    Text(title, style = MaterialTheme.typography.bodyLarge)
                    Text(subtitle, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
