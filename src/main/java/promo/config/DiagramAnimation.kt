package promo.config

import androidx.compose.runtime.Composer
import app.workout.congrats.PlanQualityContent
import app.workout.diagram.PointType
import home.composeIn
import user.PlanCategory
import workout2.WorkoutResult

/**
 * The congrats' points diagram in the compiled form its restart lambda calls
 * (app.workout.congrats.DiagramAnimationLambda), through the plan quality section:
 * the diagram once the points are loaded, the cards once the summary is ready, and the Claim of the
 * first workout's step, which comes before she has registered. [animateEnd] is the caller's; the
 * section calls [onAnimationEnd] as each category's ring ends.
 */
@Suppress("UNUSED_PARAMETER")
fun DiagramAnimation(
    isFirstStep: Boolean,
    isLoaded: Boolean,
    diagramPoints: WorkoutResult,
    cardsPoints: WorkoutResult,
    isSummaryReady: Boolean,
    animateEnd: Boolean,
    planCategory: PlanCategory,
    onAnimationEnd: Function2<*, *, Unit>,
    onClaimClick: () -> Unit,
    onDoneClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    @Suppress("UNCHECKED_CAST")
    val onRingEnd = onAnimationEnd as (PointType, Any?) -> Unit
    composeIn(composer) {
        PlanQualityContent(
            onClaimClick = onClaimClick,
            onDoneClick = onDoneClick,
            onAnimationEnd = onRingEnd,
            diagramPoints = diagramPoints,
            cardsPoints = cardsPoints,
            showDiagram = isLoaded,
            showCards = isSummaryReady,
            isRegistered = !isFirstStep,
            planCategory = planCategory,
        )
    }
}
