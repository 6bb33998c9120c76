package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import home.composeIn

/** The congrats screen's rest card in the compiled form its restart lambda (app.ui.components2.ContentCardLambda) calls. */
object CongratsScreenKt {
    /**
     * A rest day's card: the image at [imageUrl] beside the [date] and the [workoutName]; a tap runs [onClick] while
     * [enabled].
     */
    @JvmStatic
    fun renderRestCard(
        modifier: Modifier?,
        imageUrl: String?,
        date: String,
        workoutName: String,
        onClick: () -> Unit,
        enabled: Boolean,
        composer: Composer,
        changed: Int,
        changed2: Int,
    ) {
        composeIn(composer) {
            val shape = RoundedCornerShape(16.dp)
            Row(
                (modifier ?: Modifier).fillMaxWidth().clip(shape).background(MaterialTheme.colorScheme.surfaceVariant, shape)
                    .clickable(enabled = enabled, onClick = onClick).padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (imageUrl != null) {
                    AsyncImage(model = imageUrl, contentDescription = workoutName, modifier = Modifier.size(56.dp).clip(shape))
                }
                Column(Modifier.weight(1f)) {
                    Text(date, style = MaterialTheme.typography.labelMedium)
                    Text(workoutName, style = MaterialTheme.typography.titleMedium)
                }
            }
        }
    }
}
