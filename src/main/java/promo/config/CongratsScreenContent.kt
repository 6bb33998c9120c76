package promo.config

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.workout.congrats.AnimatedVisibilityContent
import app.workout.congrats.AnimatedVisibilityExitContent
import app.workout.congrats.PlanQualityContent
import app.workout.congrats.Q4ScreenState
import home.composeIn
import plan.PlanCategory
import theme.AppTheme
import workout2.WorkoutResult

/**
 * The congrats' header while it is shown (app.workout.congrats.AnimatedVisibilityContent), in the
 * compiled form: a Composer, the changed and default masks last.
 */
@Suppress("UNUSED_PARAMETER")
fun CongratsScreen(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    CongratsHeader("Congratulations!", "congrats_header", modifier, composer)

/**
 * The summary's header once the congrats gives way to it (app.workout.congrats.AnimatedVisibilityExitContent),
 * in the compiled form.
 */
@Suppress("UNUSED_PARAMETER")
fun CongratsSummary(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    CongratsHeader("Your workout summary", "congrats_summary", modifier, composer)

private fun CongratsHeader(text: String, tag: String, modifier: Modifier?, composer: Composer) {
    composeIn(composer) {
        Text(
            text,
            modifier = (modifier ?: Modifier).fillMaxWidth().testTag(tag),
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.headlineSmallMedium,
        )
    }
}

/**
 * The congrats of a finished workout that app.workout.congrats.CongratsScreenLambda recomposes: the
 * congrats header while [state]'s congrats shows, then the summary's, over the plan's 4Q points
 * ([workoutResult] until the state moves them) with [onRingCompletedShown]'s ring under them; the
 * points' Claim runs [onClaimClick] and their Done [onDoneClick] while the state lets it. Showing
 * the congrats runs [onCongratsScreenShown], showing the summary [onSummaryScreenShown]; where
 * [canOpen], the plan's link hands [planCategory] to [nextAction].
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun CongratsScreenContent(
    canOpen: Boolean,
    workoutResult: WorkoutResult,
    planCategory: PlanCategory,
    nextAction: (PlanCategory) -> Unit,
    onCongratsScreenShown: () -> Unit,
    onRingCompletedShown: Function2<Composer, Int, Unit>,
    onSummaryScreenShown: () -> Unit,
    onClaimClick: () -> Unit,
    onDoneClick: () -> Unit,
    state: Q4ScreenState?,
    composer: Composer,
    changed: Int,
) {
    composeIn(composer) {
        val screenState = state ?: remember(workoutResult) { Q4ScreenState(workoutResult, false) }
        val summaryVisible = screenState.isSummaryVisible.value
        LaunchedEffect(Unit) { onCongratsScreenShown() }
        LaunchedEffect(summaryVisible) { if (summaryVisible) onSummaryScreenShown() }
        Column(
            Modifier.fillMaxSize().padding(16.dp).testTag("congrats"),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            AnimatedVisibility(
                visible = screenState.isCongratsVisible.value && !summaryVisible,
                content = AnimatedVisibilityContent as @Composable AnimatedVisibilityScope.() -> Unit,
            )
            AnimatedVisibility(
                visible = summaryVisible,
                content = AnimatedVisibilityExitContent as @Composable AnimatedVisibilityScope.() -> Unit,
            )
            (onRingCompletedShown as @Composable () -> Unit)()
            PlanQualityContent(
                onClaimClick = onClaimClick,
                onDoneClick = { if (screenState.isDoneEnabled.value) onDoneClick() },
                onAnimationEnd = { _, _ -> },
                diagramPoints = screenState.workoutResult.value,
                cardsPoints = screenState.displayedWorkoutResult.value,
                showDiagram = true,
                showCards = summaryVisible,
                isRegistered = true,
                planCategory = user.PlanCategory.valueOf(planCategory.name),
            )
            if (canOpen) {
                Text(
                    "Open my plan",
                    color = AppTheme.colors.accent,
                    modifier = Modifier.clickable { nextAction(planCategory) }.padding(8.dp).testTag("congrats_open_plan"),
                )
            }
        }
    }
}
