/*
 * Lays out the plan quality screen, using the compact layout on compact window width and the
 * medium layout otherwise, and passes both point sets and the callbacks through.
 */
package app.workout.congrats

import androidx.compose.runtime.Composable
import workout2.WorkoutResult
import app.workout.diagram.PointType
import app.paywall.ui2.PlanQualityCompactLayout
import app.paywall.ui2.PlanQualityMediumLayout
import user.PlanCategory

/**
 * The compact layout receives the flags as they are, while the medium layout gets values derived
 * from them.
 */
@Composable
@Suppress("LongParameterList")
fun PlanQualityContent(
    onClaimClick: () -> Unit,
    onDoneClick: () -> Unit,
    onAnimationEnd: (type: PointType, points: Any?) -> Unit,
    diagramPoints: WorkoutResult,
    cardsPoints: WorkoutResult,
    showDiagram: Boolean,
    showCards: Boolean,
    isRegistered: Boolean,
    planCategory: PlanCategory,
) {
    if (isWidthCompactWindowSizeClass()) {
        PlanQualityCompactLayout(
            diagramPoints = diagramPoints,
            cardsPoints = cardsPoints,
            planCategory = planCategory,
            onClaimClick = onClaimClick,
            onDoneClick = onDoneClick,
            onAnimationEnd = onAnimationEnd,
            showDiagram = showDiagram,
            showCards = showCards,
            isRegistered = isRegistered,
        )
    } else {
        // showClaim needs cards shown and an unregistered user, and showEmpty means neither
        // diagram nor cards is shown. For example, showDiagram false, showCards true and
        // isRegistered false give showClaim true and showEmpty false.
        PlanQualityMediumLayout(
            cardsPoints = cardsPoints,
            diagramPoints = diagramPoints,
            onAnimationEnd = onAnimationEnd,
            showDiagram = showDiagram,
            onClaimClick = onClaimClick,
            planCategory = planCategory,
            showClaim = showCards && !isRegistered,
            onDoneClick = onDoneClick,
            showEmpty = !showDiagram && !showCards,
        )
    }
}
