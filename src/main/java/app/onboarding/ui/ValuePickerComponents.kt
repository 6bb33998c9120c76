/*
 * Compose pieces for a slider-based value picker. `selectionPicked` keeps the chosen value in
 * state and hands it to `SelectionCollector` through a LaunchedEffect. It draws a Material3 Slider
 * whose thumb is `clickableSurface` and whose track is `drawChart`. The track lambda stores the
 * thumb's 0..1 position in state. `drawValueLabel` combines that position with the measured slider
 * width to place the value bubble. The dp constants size those parts.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.onboarding.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.model.element.Slider as SliderModel
import app.ui.text.AppText
import org.jetbrains.compose.resources.painterResource
import app.ui.util.resolveText
import y60.elementModifier
import app.theme3.LocalAppColors
import app.theme3.LocalAppImages
import app.theme3.LocalAppTypography
import kotlin.math.roundToInt
import androidx.compose.runtime.Composer
import home.composeIn

/** Value picker components. */
object ValuePickerComponents {
    val DefaultHeight = 40.dp

    /**
     * `selectionPicked` also uses this as the thumb's size.
     */
    val Padding = 24.dp

    /**
     * `selectionPicked` also uses this as the thumb's ring width.
     */
    val Stroke = 2.dp

    val Gap = 6.dp

    val Radius = 4.dp

    val Margin = Stroke

    /** The thumb's dot, the track's marks, how far the track runs past the slider's ends, and its corners. */
    val DotRadius = Radius

    val TickRadius = Stroke

    val TrackOverhang = Gap

    val TrackCornerRadius = Radius

    /**
     * Draws the rounded value at a horizontal position given as a fraction of the track width.
     */
    @Composable
    fun drawValueLabel(labelPos: Float, labelVal: Float, trackSize: IntSize) {
        Box(
            modifier = Modifier.offset {
                // The fraction is converted to pixels. For example, labelPos 0.5 with a width of
                // 600 gives x = 300. The label does not move vertically.
                IntOffset((labelPos * trackSize.width).roundToInt(), 0)
            },
            contentAlignment = Alignment.TopCenter,
        ) {
            val bubble = LocalAppImages.current.valueBubble
            // When the theme supplies no bubble image, only the number is shown.
            if (bubble != null) {
                Image(painterResource(bubble), contentDescription = null)
            }

            AppText(
                labelVal.roundToInt().toString(),
                Modifier.padding(top = 6.dp),
                LocalAppTypography.current.valueText.copy(
                    color = LocalAppColors.current.textPrimary,
                    lineHeight = TextUnit.Unspecified,
                ),
            )
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun selectionPicked(
        modifier: Modifier = Modifier,
        contentModel: SliderModel,
        selectedValue: String,
        onValueSelected: (String) -> Unit,
        selectedValues: Map<String, String>,
    ) {
        val haptic = LocalHapticFeedback.current
        // The state is keyed on `contentModel` alone, so a later change to `selectedValue` is
        // ignored until the model changes. A non-integer string such as "3.5", or an empty one,
        // falls back to `contentModel.min`.
        val selectionState = remember(contentModel) {
            mutableStateOf(selectedValue.toIntOrNull()?.toFloat() ?: contentModel.min)
        }
        // The collector runs in this effect's coroutine scope, so its flow stops when the effect
        // leaves composition or restarts.
        LaunchedEffect(contentModel, SelectionCollector(onValueSelected, selectionState, haptic))
        Box(elementModifier(modifier, contentModel)) {
            // `onSizeChanged` comes before `padding` in the chain. The measured size therefore
            // includes the vertical padding, and the width is the slider's full width.
            val sliderSize = remember { mutableStateOf(IntSize.Zero) }
            // This holds the last fraction the track lambda computed; `drawValueLabel` reads it.
            val thumbOffset = remember { mutableStateOf(0f) }
            // Stays true from the first value change until the drag finishes, and is passed to the
            // thumb as `enabled`.
            val isDragging = remember { mutableStateOf(false) }
            val interactionSource = remember { MutableInteractionSource() }
            // In the track lambda, fraction = (value − start) / (end − start), clamped to 0..1.
            // For example, range 0..10 with value 2.5 gives 0.25. The marks are steps + 2 evenly
            // spaced points from 0 to 1 inclusive. With steps = 3 they are 0, 0.25, 0.5, 0.75 and
            // 1.
            Slider(
                value = selectionState.value,
                onValueChange = {
                    isDragging.value = true
                    selectionState.value = it
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .onSizeChanged { sliderSize.value = it }
                    .padding(top = 32.dp, bottom = 22.dp),
                onValueChangeFinished = { isDragging.value = false },
                interactionSource = interactionSource,
                steps = contentModel.steps,
                thumb = {
                    clickableSurface(isDragging.value, interactionSource, Stroke, Padding)
                },
                track = { sliderState ->
                    val range = sliderState.valueRange
                    val fraction = ((sliderState.value - range.start) / (range.endInclusive - range.start))
                        .coerceIn(0f, 1f)
                    thumbOffset.value = fraction
                    drawChart(
                        FloatArray(sliderState.steps + 2) { it / (sliderState.steps + 1f) },
                        fraction,
                    )
                },
                valueRange = contentModel.min..contentModel.max,
            )
            // The labels sit above the slider at each end. A null label becomes an empty string,
            // and placeholders are filled from `selectedValues`.
            AppText(
                contentModel.minLabel?.let { resolveText(it, selectedValues) } ?: "",
                Modifier.align(Alignment.TopStart),
                LocalAppTypography.current.captionText.copy(color = LocalAppColors.current.textPrimary),
            )
            AppText(
                contentModel.maxLabel?.let { resolveText(it, selectedValues) } ?: "",
                Modifier.align(Alignment.TopEnd),
                LocalAppTypography.current.captionText.copy(color = LocalAppColors.current.textPrimary),
            )
            // The captions sit below the slider at each end, in the secondary text colour.
            AppText(
                contentModel.minCaption?.let { resolveText(it, selectedValues) } ?: "",
                Modifier.align(Alignment.BottomStart),
                LocalAppTypography.current.captionText.copy(color = LocalAppColors.current.textSecondary),
            )
            AppText(
                contentModel.maxCaption?.let { resolveText(it, selectedValues) } ?: "",
                Modifier.align(Alignment.BottomEnd),
                LocalAppTypography.current.captionText.copy(color = LocalAppColors.current.textSecondary),
            )
            // Placed last in the Box, so the value label draws over the slider and labels.
            drawValueLabel(thumbOffset.value, selectionState.value, sliderSize.value)
        }
    }

    /**
     * Draws the thumb as a `size`-square spacer painted by `RingDrawer`. An unbounded accent
     * ripple of radius size/2 follows the slider's interaction source. The drawer is rebuilt only
     * when one of its five inputs changes.
     */
    @Composable
    fun clickableSurface(
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        ringWidth: Dp,
        size: Dp,
    ) {
        val accent = LocalAppColors.current.accent
        val surface = LocalAppColors.current.surface
        val ripple = rememberRipple(bounded = false, radius = size / 2, color = accent)
        val drawer = remember(enabled, accent, size, ringWidth, surface) {
            RingDrawer(size, ringWidth, accent, surface, enabled)
        }
        Spacer(
            Modifier
                .size(size)
                .indication(interactionSource, ripple)
                .hoverable(interactionSource)
                .drawBehind(drawer),
        )
    }

    /**
     * The slider's thumb in the compiled form its restart (InteractiveToggleContent) calls: the
     * [clickableSurface] ring, [ringWidth] and [size] in dp.
     */
    fun SliderThumb(
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        ringWidth: Float,
        size: Float,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) { clickableSurface(enabled, interactionSource, Dp(ringWidth), Dp(size)) }

    /**
     * Draws a 12 dp tall, full-width canvas with `DashedTrackDrawer`. The drawer receives the
     * thumb fraction, the mark positions and the theme's track, accent, surface and divider
     * colours.
     */
    @Composable
    fun drawChart(marks: FloatArray, fraction: Float) {
        val colors = LocalAppColors.current
        Canvas(
            Modifier.height(12.dp).fillMaxWidth(),
            DashedTrackDrawer(colors.track, fraction, colors.accent, marks, colors.surface, colors.divider),
        )
    }
}
