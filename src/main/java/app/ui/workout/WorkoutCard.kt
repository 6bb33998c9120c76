/*
 * Lays out a home-feed workout card in the composer handed in: a cropped picture, then a row with
 * the workout's text on the left and an optional Play button on the right. The lock check is made
 * when a tap happens, not when the card is drawn. So when isLocked is set, both the card press and
 * Play go to navigateToPaywall instead of their own callbacks. The change and default flags are
 * accepted but not read here.
 */
package app.ui.workout

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.model.payload.WorkoutPurposeType
import app.theme.LocalSylalioTypography
import app.workout5.WorkoutTypeModel
import coil.compose.AsyncImage
import home.composeIn
import theme.AppTheme

/**
 * A workout's card on the home feed in the compiled form its restart lambda (WorkoutCardContent)
 * calls: the workout's picture ([imageUrl]), [workoutName], its [date], purpose and type, marked new
 * when [isNew], with Play ([onPlayClicked]) when [showPlayButton]. A press opens the workout
 * ([onCardPressed]); a locked workout opens the paywall ([navigateToPaywall]) for either.
 */
fun WorkoutCard(
    modifier: Modifier?,
    imageUrl: String,
    date: String,
    workoutName: String,
    purposeType: WorkoutPurposeType,
    workoutTypeModel: WorkoutTypeModel,
    onCardPressed: Function0<*>,
    onPlayClicked: Function0<*>,
    showPlayButton: Boolean,
    isLocked: Boolean,
    isNew: Boolean,
    navigateToPaywall: Function0<*>,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    // All the content below is emitted into the composer passed in.
    composeIn(composer) {
        val colors = AppTheme.colors
        val typography = LocalSylalioTypography.current
        // Routes the card's press; the Play button repeats the same lock check with onPlayClicked.
        val open = { if (isLocked) navigateToPaywall() else onCardPressed() }
        // Clipping before the background and clickable makes both the fill and the press area
        // follow the 16 dp corners. A null modifier falls back to an empty Modifier.
        Column(
            (modifier ?: Modifier).fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(colors.background)
                .clickable { open() }.testTag("workout_card"),
        ) {
            // Crop fills the full width and 160 dp height by cutting off any excess image. The
            // workout name serves as the image's content description.
            AsyncImage(imageUrl, workoutName, Modifier.fillMaxWidth().height(160.dp), contentScale = ContentScale.Crop)
            Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                // The weight takes all the row's width left over, so the Play button keeps its
                // natural width at the end.
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // The "New" label appears above the name only when isNew is set.
                    if (isNew) Text("New", color = colors.accent, style = typography.label)
                    Text(workoutName, color = colors.text.primary, style = typography.body)
                    // The date, purpose name and type name are joined with " · " separators and
                    // shown as they stand.
                    Text("$date · ${purposeType.name} · ${workoutTypeModel.name}", color = colors.text.secondary, style = typography.label)
                }
                if (showPlayButton) {
                    // A tap on Play is taken by the button itself, so it does not also trigger the
                    // card's press.
                    TextButton({ if (isLocked) navigateToPaywall() else onPlayClicked() }) { Text("Play", color = colors.accent) }
                }
            }
        }
    }
}
