/*
 * Packs two untyped arguments and stored change flags into one composable lambda. invoke casts
 * first and second to the types the selected case needs and calls that composable with the
 * composer. The changed argument given to invoke is ignored in favour of changedFlags. A caseId
 * paired with arguments of the wrong types fails with ClassCastException, and any caseId below 0
 * or above 17 renders ProvideTheme.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.wrappers

import billingui.PaywallComposables
import charts.ChartConfig
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer as ComposeContext
import content.ContentBlock
import app.cycle.CyclePhase
import dialogs.ErrorDialogs
import errors.ScreenError
import feedback.FeedbackReviewData
import feedback.FeedbackReviews
import graphics.BrushFill
import graphs.GraphScreenParts
import hormones.Hormone
import info.InfoModel
import labels.LabelModel
import measure.MeasuredLayouts
import models.DividerModel
import androidx.compose.ui.Modifier as UiModifier
import navigation.ScreenNavigationInfo
import onboarding.InfoScreens
import paywall.PaywallElement
import plans.PlanSummaries
import profile.ProfileAvatar
import reviews.ReviewData
import reviews.ReviewSection
import screens.ScreenComposables
import scrolling.ScrollStateHolder
import styling.StyleProviders
import styling.StyleSpec
import themes.ThemeProviders
import themes.ThemeStyle
import titles.TitleRows
import workoutui.BackgroundContainers
import workoutui.WorkoutComposables
import workouts.WorkoutResult

/**
 * Arguments are held as Any? so one class serves every case; Map, List and Set arguments are only
 * checked for their collection type, never for their element types.
 */
@Suppress("UNCHECKED_CAST")
class ComposableWrapper(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val caseId: Int,
) : (ComposeContext, Int) -> Unit {

    override fun invoke(composer: ComposeContext, changed: Int) {
        when (caseId) {
            // The lowest bit is set before updateChangedFlags, which the Compose runtime reads as
            // a forced recomposition of the called composable; every case passes its flags the
            // same way.
            0 -> TitleRows.TitledButton(
                first as String, second as () -> Unit, composer, updateChangedFlags(changedFlags or 1)
            )
            1 -> FeedbackReviews.ReviewList(
                first as FeedbackReviewData, second as ScrollStateHolder, composer, updateChangedFlags(changedFlags or 1)
            )
            2 -> ErrorDialogs.ErrorDialog(
                first as ScreenError, second as () -> Unit, composer, updateChangedFlags(changedFlags or 1)
            )
            3 -> ScreenComposables.HormoneCard(
                first as CyclePhase, second as Hormone, composer, updateChangedFlags(changedFlags or 1)
            )
            // Casting to a nullable type lets null through for first here, for second in cases 5
            // and 8; every other cast fails when given null.
            4 -> ScreenComposables.AvatarHeader(
                first as ProfileAvatar?, second as () -> Unit, composer, updateChangedFlags(changedFlags or 1)
            )
            5 -> WorkoutComposables.PointsChart(
                first as Map<*, *>, second as ChartConfig?, composer, updateChangedFlags(changedFlags or 1)
            )
            6 -> InfoScreens.InfoScreen(
                first as InfoModel, second as () -> Unit, composer, updateChangedFlags(changedFlags or 1)
            )
            7 -> WorkoutComposables.WorkoutResultCard(
                first as UiModifier, second as WorkoutResult, composer, updateChangedFlags(changedFlags or 1)
            )
            8 -> MeasuredLayouts.LabelView(
                first as UiModifier, second as LabelModel?, composer, updateChangedFlags(changedFlags or 1)
            )
            // Cases 9, 11 and the fallback take a composable lambda of the same (Composer, Int)
            // shape as this class, so another instance of this class can be passed as that
            // content.
            9 -> MeasuredLayouts.MeasuredContent(
                first as (ComposeContext, Int) -> Unit, second as ContentBlock, composer, updateChangedFlags(changedFlags or 1)
            )
            10 -> BackgroundContainers.BrushBackground(
                first as BrushFill, second as ContentBlock, composer, updateChangedFlags(changedFlags or 1)
            )
            11 -> StyleProviders.ProvideStyle(
                first as StyleSpec, second as (ComposeContext, Int) -> Unit, composer, updateChangedFlags(changedFlags or 1)
            )
            12 -> PaywallComposables.PaywallElementView(
                first as PaywallElement, second as Map<*, *>, composer, updateChangedFlags(changedFlags or 1)
            )
            13 -> GraphScreenParts.DividerRow(
                first as UiModifier, second as DividerModel, composer, updateChangedFlags(changedFlags or 1)
            )
            14 -> GraphScreenParts.GraphsList(
                first as List<*>, second as ScreenNavigationInfo, composer, updateChangedFlags(changedFlags or 1)
            )
            // Shares case 1's argument shape, a review model plus a ScrollStateHolder, but calls a
            // different ReviewList with a different model type.
            15 -> ReviewSection.ReviewList(
                first as ReviewData, second as ScrollStateHolder, composer, updateChangedFlags(changedFlags or 1)
            )
            // first and second fill the composable's first and second parameters in that order, so
            // swapping them swaps the two sets or strings.
            16 -> PlanSummaries.WorkoutDaysSummary(
                first as Set<*>, second as Set<*>, composer, updateChangedFlags(changedFlags or 1)
            )
            17 -> PlanSummaries.GoalSummary(
                first as String, second as String, composer, updateChangedFlags(changedFlags or 1)
            )
            else -> ThemeProviders.ProvideTheme(
                first as ThemeStyle, second as (ComposeContext, Int) -> Unit, composer, updateChangedFlags(changedFlags or 1)
            )
        }
    }
}
