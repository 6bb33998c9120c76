/*
 * Draws a phase selector made of a background image, a row of phase labels, a tinted copy of the
 * image under the selected label, and a dot that travels along a path. phaseRow measures its box,
 * scales the supplied path to the measured width, and hosts phaseList together with the dot.
 * phaseList records each label's laid-out bounds in a state map, and the tinted overlay is clipped
 * to an animated rectangle for the selected phase. A click on a label reaches the caller's
 * callback only when that phase is not already selected.
 */
@file:JvmName("PhaseIndicatorKt")

package app.compose.lambdas

import android.graphics.Matrix
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateRectAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.sylalio.android.R
import androidx.compose.ui.res.painterResource as rememberResourcePainter
import app.cycle.CyclePhase
import n20.cycleNameRes
import n20.planPhaseNameRes
import theme.LocalAppColors
import theme.LocalAppTypography
import plan.PlanCategory

/**
 * All elements below use this top padding, so the background, the overlay and the dot start at the
 * same height.
 */
val containerHeight = 48.dp
val activeSize = 55.dp
val inactiveSize = 29.dp
val spacing = 15.dp

// Named for Java: ContentLambda, drawDot's restart lambda, calls it by this name.
@JvmName("drawDot")
@Composable
fun drawDot(size: Dp, offset: Offset, rowWidth: Int) {
    Image(
        painter = painterResource(id = R.drawable.dot_indicator),
        contentDescription = null,
        modifier = Modifier
            .padding(top = containerHeight)
            .size(size)
            .graphicsLayer {
                // centre the dot on the current point of the path, kept inside the row
                val sizePx = size.toPx()
                // The left edge is clamped to the range 0 to rowWidth - sizePx. With offset.x = 10
                // and sizePx = 100 the raw value is -40, which is raised to 0. If the row is
                // narrower than the dot, coerceAtLeast runs last and the result is 0.
                translationX = (offset.x - sizePx / 2).coerceAtMost(rowWidth - sizePx).coerceAtLeast(0f)
                translationY = offset.y - sizePx / 2
            },
        contentScale = ContentScale.FillHeight
    )
}

@Composable
fun phaseRow(
    phases: () -> List<CyclePhase>,
    selectedCyclePhase: CyclePhase?,
    planCategory: PlanCategory,
    currentPhaseProgress: () -> Float,
    pathProvider: () -> Path,
    onPhaseSelected: (CyclePhase) -> Unit,
) {
    
    val density = LocalDensity.current
    // Pixel sizes are cached per density and used by the size thresholds below.
    val activeSizePx = remember(density) { with(density) { activeSize.toPx() } }
    val inActiveSizePx = remember(density) { with(density) { inactiveSize.toPx() } }
    val spacingPx = remember(density) { with(density) { spacing.toPx() } }
    // The size stays 0 by 0 until the first layout, so pathScale starts at 0 and the dot has no
    // path to follow.
    var rowSize by remember { mutableStateOf(IntSize(0, 0)) }
    
    val path = pathProvider()
    
    // scale that stretches the path over the measured width of the row
    val pathScale = remember(rowSize, path) { rowSize.width / path.getBounds().width }
    
    val rowWidth = remember(rowSize) { rowSize.width }
    
    // pathScale is the row width divided by the path's own width: 700 px over a path 350 wide
    // gives 2. When it is 0, the measure is left empty.
    val pathMeasure = remember(pathScale) {
        PathMeasure().also { measure ->
            if (pathScale != 0f) {
                val scaledPath = Path()
                // The caller's path is copied into a new one, so scaling never changes it.
                scaledPath.addPath(path)
                val matrix = Matrix()
                matrix.setScale(pathScale, pathScale)
                // The transform is applied to the Android view of the copy, so scaledPath itself
                // ends up scaled by the matrix.
                val androidPath = scaledPath.asAndroidPath()
                androidPath.transform(matrix)
                // forceClosed is false, so the length covers only the open path, from its start to
                // its end.
                measure.setPath(scaledPath, false)
            }
        }
    }
    
    // Writing rowSize on each layout triggers a recomposition that recomputes the scale and the
    // measure.
    Box(
        Modifier
            .aspectRatio(1.3714286f)
            .onGloballyPositioned { rowSize = it.size }
    ) {
        phaseList(
            phases = phases,
            selected = selectedCyclePhase,
            planCategory = planCategory,
            onSelect = onPhaseSelected
        )
        
        // Progress moves linearly to its new target over one second. It is multiplied by the path
        // length below, so 0 to 1 spans the whole path.
        val progress = animateFloatAsState(
            targetValue = currentPhaseProgress(),
            animationSpec = tween(durationMillis = 1000, easing = LinearEasing),
            label = "currentPhaseProgressConverted"
        )
        
        // The key includes progress.value, so the position is recomputed on every animation frame.
        // With a length of 1000 px and progress 0.25, the point lies 250 px along the path.
        val currentPathOffset = remember(pathMeasure, progress.value) {
            derivedStateOf {
                pathMeasure.getPosition(pathMeasure.length * progress.value)
            }
        }
        
        // The dot is skipped while the measure gives no position, for example before the row has
        // been measured.
        if (currentPathOffset.value != Offset.Unspecified) {
            val x = currentPathOffset.value.x
            // the dot gets smaller towards both ends of the row
            val targetSize = when {
                x < spacingPx -> spacing
                x < inActiveSizePx -> inactiveSize
                x > rowWidth - inActiveSizePx / 2f -> spacing
                x > rowWidth - activeSizePx / 2f -> inactiveSize
                else -> activeSize
            }
            // Size changes between thresholds are animated, so the dot does not jump.
            val indicatorSize by animateDpAsState(targetSize, label = "indicatorSizeAnimation")
            drawDot(indicatorSize, currentPathOffset.value, rowWidth)
        }
    }
}

@Composable
fun phaseLabel(
    label: String,
    active: Boolean,
    brush: Brush,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // indication is null, so a tap shows no ripple. The interaction source is kept across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // clickable comes after padding, so the touch area is the padded inner region. The gradient is
    // drawn at 10% alpha.
    Box(
        modifier
            .background(brush, RoundedCornerShape(10.dp), alpha = 0.1f)
            .padding(horizontal = 6.dp, vertical = 8.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() }
            )
    ) {
        // The colour fades between accent and inactive over 500 ms whenever active changes.
        val textColor by animateColorAsState(
            targetValue = if (active) {
                LocalAppColors.current.accent
            } else {
                LocalAppColors.current.base.inactiveText
            },
            animationSpec = tween(500),
            label = "textColorAnimation"
        )
        Text(
            text = label,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            color = textColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalAppTypography.current.label
        )
    }
}

@Composable
fun phaseList(
    phases: () -> List<CyclePhase>,
    selected: CyclePhase?,
    planCategory: PlanCategory,
    onSelect: (CyclePhase) -> Unit,
) {
    val highlightColor = LocalAppColors.current.base.highlight
    // Both images share this painter and use the same padding, aspect ratio and crop, so the
    // overlay lines up exactly with the background.
    val backgroundPainter = rememberResourcePainter(R.drawable.hormones)
    Box {
        Image(
            painter = backgroundPainter,
            contentDescription = null,
            modifier = Modifier
                .padding(top = containerHeight)
                .fillMaxWidth()
                .aspectRatio(1.8588957f)
                .alpha(0.4f),
            contentScale = ContentScale.Crop
        )
        
        // Keys are nullable, so looking up a null selection simply returns null. Each label writes
        // its bounds here after layout, which triggers recomposition.
        val phaseBounds = remember { mutableStateMapOf<CyclePhase?, Rect>() }
        // The brush is created once and keeps the first highlight colour it saw.
        val labelBackground = remember {
            Brush.horizontalGradient(listOf(highlightColor, Color.Transparent))
        }
        
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            // Label text depends on planCategory, but the test tag always uses cycleNameRes.
            phases().forEach { phase ->
                val label = if (planCategory == PlanCategory.RegularCycle) {
                    stringResource(cycleNameRes(phase))
                } else {
                    stringResource(planPhaseNameRes(phase))
                }
                // weight(1f, true) gives each label an equal share of the row width.
                phaseLabel(
                    label = label,
                    active = selected == phase,
                    brush = labelBackground,
                    modifier = Modifier
                        .testTag(stringResource(cycleNameRes(phase)))
                        .weight(1f, true)
                        .fillMaxHeight()
                        .onGloballyPositioned { phaseBounds[phase] = it.boundsInParent() }
                        .testTag(stringResource(cycleNameRes(phase))),
                    onClick = { if (selected != phase) onSelect(phase) }
                )
            }
        }
        
        // There are no bounds until the selected label has been laid out, or when nothing is
        // selected.
        val selectedBounds = phaseBounds[selected]
        val animatedBounds = if (selectedBounds != null) {
            animateRectAsState(selectedBounds, tween(300), label = "rectAnimation")
        } else {
            null
        }
        
        Image(
            painter = backgroundPainter,
            contentDescription = null,
            modifier = Modifier
                .graphicsLayer {
                    // only the area under the selected phase stays visible
                    val bounds = animatedBounds?.value
                    // Without bounds the overlay is fully transparent, so nothing tinted is drawn.
                    clip = bounds != null
                    // With bounds present, the layer is clipped to the selected label's rectangle.
                    // As the animation runs, the visible area slides between labels.
                    alpha = if (bounds != null) 1f else 0f
                    if (bounds != null) {
                        shape = GenericShape { _, _ -> addRect(bounds) }
                    }
                }
                .drawWithContent {
                    drawContent()
                    // SrcAtop paints the highlight only over the image's existing pixels, tinting
                    // the picture while leaving transparent areas untouched.
                    drawRect(color = highlightColor, blendMode = BlendMode.SrcAtop)
                }
                .padding(top = containerHeight)
                .fillMaxWidth()
                .aspectRatio(1.8588957f),
            contentScale = ContentScale.Crop
        )
    }
}
