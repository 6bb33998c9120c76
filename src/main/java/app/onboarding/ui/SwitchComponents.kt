/*
 * Draws a two-state toggle: a rounded track Box that takes taps and a round thumb Box slid
 * horizontally by an Animatable. The switch keeps no checked state of its own. A tap only reports
 * the flipped value through onCheckedChange, and the thumb and colours move once the caller passes
 * the new checked back in.
 */
package app.onboarding.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import theme.LocalShapes

/**
 * With these sizes the thumb travels 48 - 22 - (24 - 22) / 2 = 25 dp, leaving 1 dp above and below
 * it.
 */
val ThumbSize = 22.dp
val TrackWidth = 48.dp
val TrackHeight = 24.dp

// Horizontal thumb travel: track width minus thumb and the vertical inset on both sides
val ThumbOffset = TrackWidth - ThumbSize - (TrackHeight - ThumbSize) / 2
/**
 * This is larger than half the track height, so the rounded shape turns both track ends into
 * semicircles.
 */
val TrackCornerRadius = 100.dp
val AnimationSpec = TweenSpec<Float>(durationMillis = 100)

@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Converts the travel to pixels at the current density; for example, 25 dp is 50 px at density
    // 2.
    val thumbOffset: Float = with(LocalDensity.current) {
        ThumbOffset.toPx()
    }
    val thumbAnimator = remember(thumbOffset) {
        { selected: Boolean ->
            if (selected) thumbOffset else 0f
        }
    }
    val targetOffset = thumbAnimator.invoke(checked)
    // Created once at the offset for the initial checked value; later changes move it through the
    // effect below.
    val thumbPosition = remember {
        Animatable(targetOffset)
    }
    val scope = rememberCoroutineScope()

    // Colours switch at once with checked; only the thumb position animates.
    val targetColor = if (checked) {
        Color(LocalShapes.current.buttonPrimaryDefault.toULong())
    } else {
        Color(LocalShapes.current.surfacePrimarySelected.toULong())
    }

    val targetThumbColor = if (checked) {
        Color(LocalShapes.current.onSurfacePrimary.toULong())
    } else {
        Color(LocalShapes.current.iconPrimarySelected.toULong())
    }

    // Runs on each change of checked. A new animateTo on the same Animatable interrupts a running
    // one, so quick toggles retarget from where the thumb is.
    LaunchedEffect(checked) {
        scope.launch {
            thumbPosition.animateTo(
                targetValue = targetOffset,
                animationSpec = AnimationSpec,
            )
        }
    }

    Box(
        modifier = Modifier
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = {
                    onCheckedChange.invoke(!checked)
                }
            )
            .size(
                width = TrackWidth,
                height = TrackHeight,
            )
            .background(
                color = targetColor,
                shape = RoundedCornerShape(TrackCornerRadius)
            )
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .offset {
                    // Reading the animated value inside the offset block applies each frame at
                    // layout time without recomposing Switch.
                    IntOffset(
                        x = thumbPosition.value.roundToInt(),
                        y = 0
                    )
                }
                .size(ThumbSize)
                .background(
                    color = targetThumbColor,
                    shape = CircleShape
                )
        )
    }
}
