/*
 * Dispatches on kind to one of many small actions that share one (Any?, Any?) signature. Most
 * kinds treat the arguments as a Composer and an ignored Int, then render a preview or placeholder
 * composable with phase, bit 0 set, as the changed mask. Kinds 8, 9, 10 and 22 treat the arguments
 * as a mutable event property map and an event instead, and write one property derived from phase.
 * If the arguments don't match the kind, invoke throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui3

import actionbar.ActionBarPreviews
import app.analytics.events.AvatarPressedEvent
import app.analytics.events.ProfileShownEvent
import app.analytics.events.ShoppingListClosed
import app.analytics.events.SupportLinkPressedEvent
import app.billing.ui.ScreenComposables
import app.bodymap.QuizReviewsScreens
import app.rings.RingsKt
import app.workout.screens.WorkoutScreens
import billing.BillingComposablesKt
import calendar.ui.CalendarComposablesKt
import clock.Clock
import misc.MiscComposablesKt
import app.ui.composables.ReviewsPlaceholder
import home.composeIn
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

class ScreenActionLambda(
    val phase: Int,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any = when (kind) {
        0 -> run {
            val composer = first as Composer
            // The Int argument is cast only as a type check, and its value is never read.
            second as Int
            CalendarComposablesKt.CalendarPreview(composer, updateChangedFlags(phase or 1))
        }
        1 -> run {
            val composer = first as Composer
            second as Int
            Clock.ClockFacePreview(composer, updateChangedFlags(phase or 1))
        }
        2 -> run {
            val composer = first as Composer
            second as Int
            Clock.ClockHandsPreview(composer, updateChangedFlags(phase or 1))
        }
        3 -> run {
            val composer = first as Composer
            second as Int
            Clock.ClockTicksPreview(composer, updateChangedFlags(phase or 1))
        }
        4 -> run {
            val composer = first as Composer
            second as Int
            Clock.ClockPreview(composer, updateChangedFlags(phase or 1))
        }
        5 -> run {
            val composer = first as Composer
            second as Int
            Clock.ClockLabelsPreview(composer, updateChangedFlags(phase or 1))
        }
        6 -> run {
            val composer = first as Composer
            second as Int
            BillingComposablesKt.PaywallPreview(composer, updateChangedFlags(phase or 1))
        }
        7 -> run {
            val composer = first as Composer
            second as Int
            Clock.ClockSmallPreview(composer, updateChangedFlags(phase or 1))
        }
        8 -> run {
            // The event is cast but not read; only the map is written, so any existing prevPage
            // entry is replaced.
            @Suppress("UNCHECKED_CAST")
            val properties = first as MutableMap<String, Any?>
            second as ProfileShownEvent
            // Only phase 0 gives today; every other value, negatives included, gives currentPhase.
            properties["prevPage"] = if (phase == 0) "today" else "currentPhase"
        }
        9 -> run {
            @Suppress("UNCHECKED_CAST")
            val properties = first as MutableMap<String, Any?>
            second as AvatarPressedEvent
            // Uses the same zero test as kind 8, but writes the key source with section values.
            properties["source"] = if (phase == 0) "todaySection" else "currentPhaseSection"
        }
        10 -> run {
            @Suppress("UNCHECKED_CAST")
            val properties = first as MutableMap<String, Any?>
            second as SupportLinkPressedEvent
            properties["source"] = if (phase == 0) "today" else "currentPhase"
        }
        11 -> run {
            val composer = first as Composer
            second as Int
            CalendarComposablesKt.DayCellPreview(composer, updateChangedFlags(phase or 1))
        }
        12 -> run {
            val composer = first as Composer
            second as Int
            ScreenComposables.showLoadingPlaceholder(composer, updateChangedFlags(phase or 1))
        }
        13 -> run {
            val composer = first as Composer
            second as Int
            ScreenComposables.PlaceholderRows(composer, updateChangedFlags(phase or 1))
        }
        14 -> run {
            val composer = first as Composer
            second as Int
            ActionBarPreviews.ActionBarPreview(composer, updateChangedFlags(phase or 1))
        }
        15 -> run {
            val composer = first as Composer
            second as Int
            // Unlike the other composable kinds, this one ignores phase and hands the composer
            // straight to composeIn.
            composeIn(composer) { ReviewsPlaceholder() }
        }
        16 -> run {
            val composer = first as Composer
            second as Int
            CalendarComposablesKt.WeekRowPreview(composer, updateChangedFlags(phase or 1))
        }
        17 -> run {
            val composer = first as Composer
            second as Int
            ActionBarPreviews.ActionBarItemPreview(composer, updateChangedFlags(phase or 1))
        }
        18 -> run {
            val composer = first as Composer
            second as Int
            BillingComposablesKt.PlanListPreview(composer, updateChangedFlags(phase or 1))
        }
        19 -> run {
            val composer = first as Composer
            second as Int
            BillingComposablesKt.PlanCardPreview(composer, updateChangedFlags(phase or 1))
        }
        20 -> run {
            val composer = first as Composer
            second as Int
            CalendarComposablesKt.MonthPreview(composer, updateChangedFlags(phase or 1))
        }
        21 -> run {
            val composer = first as Composer
            second as Int
            BillingComposablesKt.PurchaseButtonPreview(composer, updateChangedFlags(phase or 1))
        }
        22 -> run {
            @Suppress("UNCHECKED_CAST")
            val properties = first as MutableMap<String, Any?>
            second as ShoppingListClosed
            // Buckets phase by the first upper bound it falls under: 45 gives 40-60, 99 gives
            // 80-100, 100 and above give 100+, and negatives fall into 0-20.
            properties["percentFinished"] =
                when {
                    phase < 20 -> "0-20"
                    phase < 40 -> "20-40"
                    phase < 60 -> "40-60"
                    phase < 80 -> "60-80"
                    phase < 100 -> "80-100"
                    else -> "100+"
                }
        }
        23 -> run {
            val composer = first as Composer
            second as Int
            WorkoutScreens.horizontalDivider(composer, updateChangedFlags(phase or 1))
        }
        24 -> run {
            val composer = first as Composer
            second as Int
            RingsKt.RingInfoButton(composer, updateChangedFlags(phase or 1))
        }
        25 -> run {
            val composer = first as Composer
            second as Int
            QuizReviewsScreens.ReviewsRowPlaceholder(composer, updateChangedFlags(phase or 1))
        }
        else -> run {
            // Every kind above 25, and any negative kind, renders MiscPreview.
            val composer = first as Composer
            second as Int
            MiscComposablesKt.MiscPreview(composer, updateChangedFlags(phase or 1))
        }
    }
}
