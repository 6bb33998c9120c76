package workoutui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.events.ContentModel
import app.sylalio.android.R
import app.workout5.ActiveRest
import home.composeIn
import theme.AppTheme

/**
 * An active rest day's card on today's plan (app.ui3.ScreenComposableLambda's kind 16): its title, name
 * and description; a tap hands the rest's id and the card's source to [onClick], as the dashboard's
 * active rest press (app.ui.home.WorkoutActionReference's id 0) takes them. [default] bit 1 is [modifier].
 */
fun ActiveRestCard(
    rest: ActiveRest,
    modifier: Modifier?,
    onClick: Function2<Any?, Any?, Unit>,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composeIn(composer) {
        Column(
            (modifier ?: Modifier).fillMaxWidth().background(Color(0xFFF3F0F5), RoundedCornerShape(16.dp))
                .clickable { onClick(rest.id, ContentModel.TodayWorkoutCard) }.padding(16.dp).testTag("active_rest_${rest.id}"),
        ) {
            Text(stringResource(R.string.active_rest_title), color = AppTheme.colors.accent, style = AppTheme.typography.labelMediumRegular)
            Text(rest.name, color = AppTheme.colors.text.primary, style = AppTheme.typography.headlineSmallMedium)
            Text(rest.description, color = AppTheme.colors.text.secondary)
        }
    }
}

/**
 * A banner saying a new version is out (kind 17), shown while [visible] holds true: Update runs
 * [onUpdate]; Close hides it. [default] bit 0 is [modifier].
 */
fun UpdateBanner(
    modifier: Modifier?,
    visible: MutableState<Any?>,
    onUpdate: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composeIn(composer) {
        if (visible.value == true) {
            Row(
                (modifier ?: Modifier).fillMaxWidth().background(AppTheme.colors.accent, RoundedCornerShape(12.dp)).padding(12.dp).testTag("update_banner"),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(stringResource(R.string.update_banner_text), color = Color.White, modifier = Modifier.weight(1f))
                TextButton(onClick = onUpdate) { Text(stringResource(R.string.force_update_button), color = Color.White) }
                TextButton(onClick = { visible.value = false }) { Text(stringResource(R.string.paywall_close), color = Color.White) }
            }
        }
    }
}

/**
 * An arc of [sweep]'s share of a circle, [sizeDp] across, turned by [rotation]; while [spinning] holds
 * true the rotation runs round, a turn a second, from where it stands.
 */
fun RotatingArc(
    spinning: MutableState<Any?>,
    sweep: MutableFloatState,
    rotation: Animatable<Float, AnimationVector1D>,
    sizeDp: Int,
    composer: Composer,
    changed: Int,
) {
    composeIn(composer) {
        val spin = spinning.value == true
        LaunchedEffect(spin) {
            if (spin) rotation.animateTo(rotation.value + 360f, infiniteRepeatable(tween(1000, easing = LinearEasing)))
        }
        val color = AppTheme.colors.accent
        Canvas(Modifier.size(sizeDp.dp).rotate(rotation.value)) {
            drawArc(color, -90f, 360f * sweep.floatValue.coerceIn(0f, 1f), false, style = Stroke(4.dp.toPx()))
        }
    }
}
