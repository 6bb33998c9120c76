package app.workout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.workout.diagram.PointType
import app.workout2.WorkoutListItemRenderer
import colors.color
import home.composeIn
import theme.AppTheme

/**
 * One row of a workout card (app.workout2.WorkoutListItemRenderer), in the compiled form: the picture
 * [imageRes] at [imageAlpha] beside its [points], each marked with a dot while [showDots].
 */
@Suppress("UNUSED_PARAMETER")
fun renderWorkoutListItem(imageRes: Int, imageAlpha: Float, points: List<Any?>, showDots: Boolean, composer: Composer, changed: Int) {
    composeIn(composer) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(imageRes), null, Modifier.size(48.dp).alpha(imageAlpha))
            Column {
                points.forEach { point ->
                    Text(if (showDots) "• $point" else "$point", color = AppTheme.colors.text.primary)
                }
            }
        }
    }
}

/**
 * A workout card (app.workout2.WorkoutCardContent), in the compiled form: while [visible], its rows
 * ([data], each an app.workout2.WorkoutListItem drawn by WorkoutListItemRenderer) at [alpha] on
 * [modifier], with a dot under them for each row while [showDots].
 */
@Suppress("UNUSED_PARAMETER")
fun renderWorkoutCard(
    data: List<Any?>, modifier: Modifier?, visible: Boolean, alpha: Float, showDots: Boolean, composer: Composer,
    changed: Int, defaults: Int,
) {
    composeIn(composer) {
        AnimatedVisibility(visible) {
            Column((modifier ?: Modifier).alpha(alpha).testTag("workout_card"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                data.forEach { WorkoutListItemRenderer.invoke(it, currentComposer, 0) }
                if (showDots) {
                    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        data.forEach { _ -> Box(Modifier.size(6.dp).background(AppTheme.colors.accent, CircleShape)) }
                    }
                }
            }
        }
    }
}

/**
 * One marker of a points row (app.workout2.WorkoutAnimatedContent's kind 0), in the compiled form: a rounded bar of
 * [width] by [height] dp in the ring colour of the quality point type [kind].
 */
fun renderRowMarker(width: Int, height: Int, kind: PointType, composer: Composer) {
    composeIn(composer) {
        Box(Modifier.size(width.dp, height.dp).background(kind.color(), RoundedCornerShape((height / 2).dp)))
    }
}
