/*
 * A single class stands in for many small two-argument functions. mountCleanupEffect picks a
 * branch, detail carries that branch's one captured argument, and invoke casts detail and p1 to
 * the types that branch expects. Composable branches treat p1 as the Composer and pass mountState
 * with bit 0 set as the changed flags. Branches 4, 7 and 12 instead treat p1 as a mutable map and
 * write analytics properties into it. If the selector and the stored detail type do not match,
 * invoke fails with a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package lambdas

import app.analytics.events.FeedbackSource
import app.analytics.events.RateUsRatingSubmittedEvent
import calendar.CalendarComposablesKt
import common.CommonComposables
import content.ScreenContent
import cycle.CycleStartViewModel as DiscoverViewModel
import billing.ui.FooterElement as ButtonElement
import billing.ui.Image as ImageElement
import elementviews.ElementComposables
import goals.GoalsComposables
import androidx.compose.foundation.layout.BoxScope as CardScope
import serial.format.OverlayNavigator
import paywall.Clock
import app.workout.diagram.AbilityProgress as Point
import app.workout.diagram.PointType
import app.workout.diagram.AbilityLevel as QualityPoint
import profile.api.Profile
import dashboard.PotentialProgressState as ProgressState
import quality.QualityComposables
import ok.RecipeItem
import ok.MealPlanRecipeTag as TagModel
import resources.StringResources
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import screens.ActionBar
import screens.CongratsScreenKt
import sheets.SheetContent
import stories.StoriesComposables
import androidx.compose.foundation.pager.PagerState as StoriesState
import quizbutton.style.IndicatorStyle as ElementStyle
import theme.ThemeProvider
import androidx.compose.ui.Modifier as Modifier2

/**
 * Composable restart lambdas and analytics event builders; [mountCleanupEffect] selects
 * the target. For the event builders (4, 7, 12) [mountState] is the tracked value,
 * otherwise it holds the changed flags.
 */
class ScreenLambda(
  val mountState: Int,
  val mountCleanupEffect: Int,
  val detail: Any?,
) : Function2<Any?, Any?, Unit> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?) {
    // Negative selectors and any value above 21 all fall to the else branch, which expects detail
    // to be a Set.
    when (mountCleanupEffect) {
      // None of the composable branches read p2.
      0 -> Clock.FocusSearchScreen(detail as Modifier2, p1 as Composer, updateChangedFlags(mountState or 1))

      1 -> CalendarComposablesKt.CalendarPickerSheet(detail as DiscoverViewModel, p1 as Composer, updateChangedFlags(mountState or 1))

      // detail may be null in this branch, because it is cast to Int? rather than Int.
      2 -> CommonComposables.objectDetectorOptions(detail as Int?, p1 as Composer, updateChangedFlags(mountState or 1))

      3 -> CalendarComposablesKt.PlayerDetailsPanelHeader(detail as RecipeItem, p1 as Composer, updateChangedFlags(mountState or 1))

      // ageOld is the profile's stored age, or the string unknown when that age is null. ageNew is
      // the captured mountState. For example, a null stored age with mountState 34 writes ageOld
      // unknown and ageNew 34.
      4 -> {
        val profile = detail as Profile
        val map = p1 as MutableMap<Any?, Any?>
        val ageOld = profile.personalDetailsPreferences.age
        map["ageOld"] = ageOld ?: "unknown"
        map["ageNew"] = mountState
      }

      5 -> StoriesComposables.FinalSlideContent(detail as CardScope, p1 as Composer, updateChangedFlags(mountState or 1))

      6 -> StoriesComposables.MediaLayerLongPressActionSheet(detail as StoriesState, p1 as Composer, updateChangedFlags(mountState or 1))

      // This is the only branch that reads p2. The event's sourceKey becomes the map key for the
      // source's analyticsValue, and rating is mountState, so mountState 4 writes rating 4.
      7 -> {
        val source = detail as FeedbackSource
        val map = p1 as MutableMap<Any?, Any?>
        val event = p2 as RateUsRatingSubmittedEvent
        map[event.sourceKey] = source.analyticsValue
        map["rating"] = mountState
      }

      8 -> CommonComposables.PlayerExoPlayerView(detail as TagModel, p1 as Composer, updateChangedFlags(mountState or 1))

      9 -> CongratsScreenKt.onVolumeLevelChanged(detail as Point, p1 as Composer, updateChangedFlags(mountState or 1))

      10 -> CongratsScreenKt.CategoryFilterPlayerDetailsPanel(detail as ProgressState, p1 as Composer, updateChangedFlags(mountState or 1))

      11 -> QualityComposables.addUiComponentNodeSubcomposition(detail as QualityPoint, p1 as Composer, updateChangedFlags(mountState or 1))

      // The quality property is the label that Clock.qualityLabel returns for the point type.
      // pointsGoal is the captured mountState.
      12 -> {
        val pointType = detail as PointType
        val map = p1 as MutableMap<Any?, Any?>
        map["quality"] = Clock.qualityLabel(pointType)
        map["pointsGoal"] = mountState
      }

      13 -> StringResources.ResumeTracker(detail as MutableState<*>, p1 as Composer, updateChangedFlags(mountState or 1))

      14 -> {
        // Here detail is itself a (Composer, Int) function, which ProvideTheme receives as its
        // first argument.
        val content = detail as Function2<Composer, Int, Unit>
        ThemeProvider.ProvideTheme(content, p1 as Composer, updateChangedFlags(mountState or 1))
      }

      15 -> ActionBar.OverlayHost(detail as OverlayNavigator, p1 as Composer, updateChangedFlags(mountState or 1))

      // Branches 16 and 21 call a member on detail instead of a top-level function.
      16 -> (detail as SheetContent).Content(p1 as Composer, updateChangedFlags(mountState or 1))

      17 -> ActionBar.LandingPageShareState(detail as ImageElement, p1 as Composer, updateChangedFlags(mountState or 1))

      18 -> ElementComposables.MediaLayerFeatureInfoSheet(detail as ButtonElement, p1 as Composer, updateChangedFlags(mountState or 1))

      19 -> CommonComposables.onPermissionsResult(detail as (String) -> Unit, p1 as Composer, updateChangedFlags(mountState or 1))

      20 -> ElementComposables.AppInfoSheet(detail as ElementStyle, p1 as Composer, updateChangedFlags(mountState or 1))

      21 -> (detail as ScreenContent).ToolInfoSheet(p1 as Composer, updateChangedFlags(mountState or 1))

      else -> GoalsComposables.AdditionalGoalsSection(detail as Set<*>, p1 as Composer, updateChangedFlags(mountState or 1))
    }
  }
}
