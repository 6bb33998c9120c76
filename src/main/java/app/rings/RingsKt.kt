/*
 * Draws four concentric progress rings, one per point type, over a filled background circle with a
 * glowing centre. Before the rings show real progress, an intro animation plays. RingsView steps
 * through timed phases and maps each phase to a RingsState holding target values, duration and
 * direction. It passes that same state to every RingPoint, which picks its own value and colors
 * and hands them to RingsDraw. createGlowShape supplies the blurred paints for the ring glow and
 * the centre halo.
 */
package app.rings

import android.graphics.BlurMaskFilter
import androidx.annotation.ColorInt
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.arc.ArcDirection
import colors.color
import colors.color2
import drawing.RingsDraw
import kotlinx.coroutines.delay
import app.theme.DeepPurpleColors
import app.theme.YellowColors
import app.workout.diagram.PointType

/**
 * Passed unchanged as ringSize to every ring.
 */
private val DefaultRingSize = 20f

/**
 * Draws one ring, taking its target value from the pointsPercentage field that matches pointType.
 */
@Composable
private fun RingPoint(
    ringsState: RingsState,
    pointType: PointType,
    padding: Dp = 0.dp,
) {
    // animDuration is doubled here, so RingsView's phase durations of 0, 400, 1400 and 1000 become
    // 0, 800, 2800 and 2000 for the initial, current, full and empty phases.
    RingsDraw(
        value = when (pointType) {
            PointType.Flexibility -> ringsState.pointsPercentage.flexibility
            PointType.Coordination -> ringsState.pointsPercentage.coordination
            PointType.Endurance -> ringsState.pointsPercentage.endurance
            PointType.Strength -> ringsState.pointsPercentage.strength
        },
        animDuration = ringsState.animDuration * 2,
        ringSize = DefaultRingSize,
        shaderColor1 = pointType.color(),
        shaderColor2 = pointType.color2(),
        direction = ringsState.direction,
        modifier = Modifier.fillMaxSize().padding(padding),
        easing = LinearOutSlowInEasing,

        bgColor = Color.YellowColors.Shade4,
        glowPaint = listOf(
            createGlowShape(
                color = Color.DeepPurpleColors.run {
                    // The glow shade depends only on the type, from Shade6 for Flexibility to
                    // Shade9 for Strength.
                    when (pointType) {
                        PointType.Flexibility -> Shade6
                        PointType.Coordination -> Shade7
                        PointType.Endurance -> Shade8
                        PointType.Strength -> Shade9
                    }.toArgb()
                }
            )
        ),
        glowDirection = ringsState.direction,
    )
}

/**
 * Draws a circle with an outer-blur paint, so only the purple halo beyond the circle's edge is
 * visible. RingsView composes it after the rings, so it paints over them.
 */
@Composable
internal fun RingInfoButton() {
    val glowPaint = createGlowShape(
        color = Color.DeepPurpleColors.Shade10.toArgb(),
        blurSize = 30.dp,
    )
    Canvas(
        Modifier
            .fillMaxSize()
            .padding(52.dp),
    ) {
        // Uses the raw canvas because drawScope's drawCircle takes no Paint, and the blur lives on
        // the framework paint. The radius is half the shorter side left after the 52 dp padding.
        drawIntoCanvas { canvas ->
            canvas.drawCircle(center, size.minDimension / 2, glowPaint)
        }
    }
}

@Composable
fun RingsView(
    modifier: Modifier = Modifier,
    pointsPercentage: PointsPercentage,
) {
    // Starts at InitialCircle, where the rings go straight to the real values with zero duration.
    var ringStateString by remember { mutableStateOf(RingState.InitialCircle) }

    // Fill the rings, empty them again, then animate to the actual progress.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the sequence runs once per entry into composition and does not restart
        // when pointsPercentage changes. Phases switch at 2.5 s, 4.3 s and 5.7 s.
        delay(2500)
        ringStateString = RingState.ToFullCircle
        delay((3600 / 2).toLong())
        ringStateString = RingState.ToEmptyCircle
        delay((2800 / 2).toLong())
        ringStateString = RingState.ToCurrentProgress
    }

    val ringsState = when (ringStateString) {
        RingState.ToCurrentProgress -> RingsState(
            pointsPercentage = pointsPercentage,
            animDuration = 400,
        )

        RingState.InitialCircle -> RingsState(
            pointsPercentage = pointsPercentage,
            animDuration = 0,
        )

        // Fills every ring that has any progress to 1 but leaves zero rings empty; for example,
        // strength 0.3 becomes 1 while strength 0 stays 0.
        RingState.ToFullCircle -> RingsState(
            pointsPercentage = PointsPercentage(
                strength = if (pointsPercentage.strength == 0f) 0f else 1f,
                endurance = if (pointsPercentage.endurance == 0f) 0f else 1f,
                flexibility = if (pointsPercentage.flexibility == 0f) 0f else 1f,
                coordination = if (pointsPercentage.coordination == 0f) 0f else 1f,
            ),
            animDuration = 1400,
        )

        // Drains all rings anticlockwise, and RingPoint also uses this as the glow direction.
        RingState.ToEmptyCircle -> RingsState(
            pointsPercentage = PointsPercentage(
                strength = 0f, endurance = 0f, flexibility = 0f, coordination = 0f
            ),
            animDuration = 1000,
            direction = ArcDirection.AntiClockwise,
        )
    }
    // drawCircle with no radius fills a centred circle whose radius is half the Box's shorter
    // side.
    val ringBackgroundColor = Color.YellowColors.Shade11
    Box(
        modifier = modifier
            .drawBehind { drawCircle(ringBackgroundColor) },
        contentAlignment = Alignment.Center
    ) {

        // The rings share one Box and shrink by padding of 0, 24, 48 and 72 dp, so Flexibility is
        // outermost and Strength innermost.
        RingPoint(
            ringsState,
            pointType = PointType.Flexibility
        )
        RingPoint(
            ringsState,
            padding = 24.dp,
            pointType = PointType.Coordination
        )
        RingPoint(
            ringsState,
            padding = 48.dp,
            pointType = PointType.Endurance
        )
        RingPoint(
            ringsState,
            padding = 72.dp,
            pointType = PointType.Strength
        )
        RingInfoButton()
    }
}

/**
 * Builds a Paint whose framework paint carries an outer blur mask and the given ARGB color.
 */
@Composable
internal fun createGlowShape(
    @ColorInt color: Int,
    blurSize: Dp = 35.dp,
): Paint = with(LocalDensity.current) {
    // Converted with the current density; for example, 35 dp at density 2 gives a 70 px radius.
    val blurRadius = blurSize.toPx()
    // remember has no keys, so the paint is built once per call site and later color, blurSize or
    // density values are not picked up.
    remember {
        Paint().apply {
            val blurFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.OUTER)

            // Compose Paint exposes no mask filter, so both settings go on the underlying Android
            // paint. Here this.color is that paint's color and color is the parameter.
            asFrameworkPaint().apply {
                maskFilter = blurFilter
                this.color = color
            }
        }
    }
}
