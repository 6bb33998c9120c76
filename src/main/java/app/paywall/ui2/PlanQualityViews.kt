package app.paywall.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.pointquality.qualityOf
import app.sylalio.android.R
import app.workout.diagram.PointType
import kotlinx.coroutines.delay
import theme.AppTheme
import user.PlanCategory
import workout2.WorkoutPointSet
import workout2.WorkoutResult

/** The four categories in the order the congrats shows them, each with its points of [result]. */
private fun categories(result: WorkoutResult): List<Pair<PointType, WorkoutPointSet>> = listOf(
    PointType.Strength to result.strengthPoints,
    PointType.Endurance to result.endurancePoints,
    PointType.Coordination to result.coordinationPoints,
    PointType.Flexibility to result.flexibilityPoints,
)

/**
 * A round badge of [pointsViewSize] that counts up to [points] once [startDelayMillis] has passed,
 * and again from the shown value whenever [points] changes.
 */
@Composable
fun PointsView(
    modifier: Modifier = Modifier,
    startDelayMillis: Long,
    points: State<Int>,
    pointsViewSize: Dp,
) {
    val shown = remember { Animatable(0f) }
    val target = points.value
    LaunchedEffect(target) {
        delay(startDelayMillis)
        shown.animateTo(target.toFloat(), tween(durationMillis = 600))
    }
    Box(
        modifier.size(pointsViewSize).background(AppTheme.colors.accent, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(shown.value.toInt().toString(), color = AppTheme.colors.background, fontWeight = FontWeight.Bold)
    }
}

/** One category's line: its name, its progress of its limit, and the points still to move in. */
@Composable
private fun CategoryPoints(type: PointType, points: WorkoutPointSet, modifier: Modifier = Modifier) {
    val pending = if (points.potentialProgress != 0) " +${points.potentialProgress}" else ""
    Text(
        "${qualityOf(type).replaceFirstChar { it.uppercase() }} ${points.progress}/${points.limit}$pending",
        modifier = modifier.testTag("points_${qualityOf(type)}"),
        color = AppTheme.colors.text.primary,
    )
}

/** The workout's points by category, one under another (compact widths). */
@Composable
fun WorkoutPointRow(diagramPoints: WorkoutResult, modifier: Modifier = Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        categories(diagramPoints).forEach { (type, points) -> CategoryPoints(type, points) }
    }
}

/** The workout's points by category, side by side (wider windows). */
@Composable
fun CategoryPointsRow(modifier: Modifier = Modifier, diagramPoints: WorkoutResult) {
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        categories(diagramPoints).forEach { (type, points) -> CategoryPoints(type, points) }
    }
}

/**
 * The cards: a badge for each category counting up to the workout's points; as each count is
 * reached, [onAnimationEnd] gets the category and its points.
 */
@Composable
private fun PointsCards(
    cardsPoints: WorkoutResult,
    onAnimationEnd: (type: PointType, points: Any?) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        categories(cardsPoints).forEachIndexed { index, (type, points) ->
            val earned = remember(points) { mutableIntStateOf(points.potentialProgress) }
            LaunchedEffect(points) {
                // The cards count one after another; the callback follows each one's count.
                delay(index * 700L + 600L)
                onAnimationEnd(type, points)
            }
            Row(
                Modifier.fillMaxWidth().border(1.dp, AppTheme.colors.text.secondary, RoundedCornerShape(12.dp)).padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                PointsView(startDelayMillis = index * 700L, points = earned, pointsViewSize = 32.dp)
                CategoryPoints(type, points)
            }
        }
    }
}

/** The title of the plan's progress: the cycle's for a regular cycle, the four weeks' otherwise. */
@Composable
private fun ProgressTitle(planCategory: PlanCategory) {
    val title = if (planCategory == PlanCategory.RegularCycle) R.string.current_cycle_progress_title else R.string.current_four_q_progress_no_cycle_title
    Text(stringResource(title), color = AppTheme.colors.text.primary, style = AppTheme.typography.labelBold)
}

@Composable
private fun ActionText(text: Int, onClick: () -> Unit) {
    Text(
        stringResource(text),
        color = AppTheme.colors.accent,
        fontWeight = FontWeight.Bold,
        modifier = Modifier.clickable(onClick = onClick).padding(12.dp),
    )
}

/**
 * The plan quality section of a compact window: the plan's progress, then the workout's cards,
 * then Claim points (cards shown to a user who has no account yet) or Done.
 */
@Composable
fun PlanQualityCompactLayout(
    diagramPoints: WorkoutResult,
    cardsPoints: WorkoutResult,
    planCategory: PlanCategory,
    onClaimClick: () -> Unit,
    onDoneClick: () -> Unit,
    onAnimationEnd: (type: PointType, points: Any?) -> Unit,
    showDiagram: Boolean,
    showCards: Boolean,
    isRegistered: Boolean,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        if (showDiagram) {
            ProgressTitle(planCategory)
            WorkoutPointRow(diagramPoints)
        }
        if (showCards) PointsCards(cardsPoints, onAnimationEnd)
        if (!showDiagram && !showCards) ProgressTitle(planCategory)
        if (showCards && !isRegistered) ActionText(R.string.claim_points_button, onClaimClick)
        else ActionText(R.string.done_button, onDoneClick)
    }
}

/**
 * The plan quality section of a wider window: the plan's progress and the workout's cards side by
 * side, then Claim points where [showClaim] or Done; [showEmpty] shows the title alone.
 */
@Composable
fun PlanQualityMediumLayout(
    cardsPoints: WorkoutResult,
    diagramPoints: WorkoutResult,
    onAnimationEnd: (type: PointType, points: Any?) -> Unit,
    showDiagram: Boolean,
    onClaimClick: () -> Unit,
    planCategory: PlanCategory,
    showClaim: Boolean,
    onDoneClick: () -> Unit,
    showEmpty: Boolean,
) {
    Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        ProgressTitle(planCategory)
        if (!showEmpty) {
            Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                if (showDiagram) CategoryPointsRow(Modifier.weight(1f), diagramPoints)
                PointsCards(cardsPoints, onAnimationEnd, Modifier.weight(1f))
            }
        }
        if (showClaim) ActionText(R.string.claim_points_button, onClaimClick)
        else ActionText(R.string.done_button, onDoneClick)
    }
}
