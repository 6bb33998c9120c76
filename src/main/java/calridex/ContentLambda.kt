/*
 * Renders one of two lists of four settings rows inside a column scope, chosen by case. Case 0
 * shows workout preferences, focus workouts, fitness level and training days; any other case shows
 * plan, goal, training days and workout preferences. Each row reads its title and trailing text
 * from preferences and string resources. It then takes its click handler from the composer's
 * remembered slot, rebuilding the handler only when the matching click lambda changed or the slot
 * is empty. invoke is the Function3 entry point: it casts its untyped arguments and forwards them
 * to content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package calridex

import app.sylalio.android.R
import clicks.ViewModelPreferencesClick
import androidx.compose.foundation.layout.ColumnScope as d0_2
import focus.WorkoutFocus
import format.ListFormatter
import kotlin.jvm.functions.Function3
import inbox.InboxEvent
import parsing.FocusParser
import belrebex.preferences.BelreBexPreferences
import app.profile.tracking.DalbeLioViewModel
import q20.i_2
import remembering.RememberOutlines
import app.screen.ProfileSectionClick
import kotlin.collections.collectionSizeOrDefault
import promo.config.IsCustomRateUsQuizEnabled
import app.workout.screens.WorkoutScreens
import androidx.compose.runtime.Composer.Companion as m_2
import androidx.compose.runtime.Composer as n_2
import androidx.compose.runtime.ComposerImpl as r_2

/**
 * Holds four click lambdas in row order; which row each one drives depends on case.
 */
class ContentLambda(
    val preferences: BelreBexPreferences,
    val firstClick: () -> Unit,
    val secondClick: () -> Unit,
    val thirdClick: () -> Unit,
    val fourthClick: () -> Unit,
    val viewModel: DalbeLioViewModel,
    val case: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Emits four InboxEvent.SettingsItem rows in a fixed order for each case. It returns before
     * emitting anything when the composer is skipping.
     */
    fun content(scope: d0_2, composer: n_2, changed: Int) {
        val empty = m_2.Empty
        when (case) {
            0 -> {
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 0x51) == 16) {
                    val skipping = composer as r_2
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val title = i_2.I0(R.string.workout_preferences_settings, composer)
                val trailingText = preferences.workoutTypes.joinToString(transform = IsCustomRateUsQuizEnabled(7))
                val composerImpl = composer as r_2
                // Row order and these group keys should stay fixed, since remembered values are
                // read back by their position inside each group.
                composerImpl.startReplaceableGroup(-1321194866)
                // changed(firstClick) compares against the previous composition. A new lambda
                // instance or an empty slot makes RememberOutlines.rememberClick build a fresh
                // handler; otherwise the cached one is cast and reused.
                val firstChanged = composerImpl.changed(firstClick)
                val firstCached = composerImpl.rememberedValue()
                val onClick = (if (firstChanged || firstCached === empty) RememberOutlines.rememberClick(26, firstClick, composerImpl) else firstCached) as Function0<*>
                composerImpl.endReplaceableGroup()
                InboxEvent.SettingsItem(null, R.drawable.ic_workout_preferences, title, trailingText, false, onClick, ProfileSectionClick(viewModel, 15), composerImpl, 0, 17)
                val title3 = i_2.I0(R.string.focus_workouts_settings, composerImpl)
                composerImpl.startReplaceableGroup(-1321183712)
                val focusTypes = preferences.focusWorkoutTypes
                // With no focus types chosen, the row shows the balanced-program string instead of
                // an empty joined list.
                val trailingText4 = if (focusTypes.isEmpty()) {
                    i_2.I0(R.string.focus_workouts_balanced_program, composerImpl)
                } else {
                    focusTypes.joinToString(transform = IsCustomRateUsQuizEnabled(8))
                }
                composerImpl.endReplaceableGroup()
                // The focus row is enabled only with at least two workout types; for example, a
                // single selected type gives false.
                val isEnabled7 = preferences.workoutTypes.size > 1
                composerImpl.startReplaceableGroup(-1321174029)
                val secondChanged = composerImpl.changed(secondClick)
                val secondCached = composerImpl.rememberedValue()
                val onClick2 = (if (secondChanged || secondCached === empty) RememberOutlines.rememberClick(27, secondClick, composerImpl) else secondCached) as Function0<*>
                composerImpl.endReplaceableGroup()
                InboxEvent.SettingsItem(null, R.drawable.ic_focus_workouts, title3, trailingText4, isEnabled7, onClick2, ViewModelPreferencesClick(18, viewModel, preferences), composerImpl, 0, 1)
                val title8 = i_2.I0(R.string.fitness_level_settings, composerImpl)
                val levelText = i_2.I0(ListFormatter.fitnessLevelRes(preferences.fitnessLevel), composerImpl)
                composerImpl.startReplaceableGroup(-1321155117)
                val thirdChanged = composerImpl.changed(thirdClick)
                val thirdCached = composerImpl.rememberedValue()
                val onClick3 = (if (thirdChanged || thirdCached === empty) RememberOutlines.rememberClick(28, thirdClick, composerImpl) else thirdCached) as Function0<*>
                composerImpl.endReplaceableGroup()
                InboxEvent.SettingsItem(null, R.drawable.ic_fitness_level, title8, levelText, false, onClick3, ProfileSectionClick(viewModel, 16), composerImpl, 0, 17)
                val title10 = i_2.I0(R.string.training_days_settings, composerImpl)
                composerImpl.startReplaceableGroup(-1321143115)
                val list = preferences.workoutDays
                // The list is presized from the day collection. Each day becomes its localized
                // weekday name inside its own group, so the number of resource reads can vary with
                // the day count.
                val arrayList = ArrayList<String>(list.collectionSizeOrDefault(10))
                for (day in list) {
                    arrayList.add(i_2.I0(WorkoutScreens.weekdayNameRes(day), composerImpl))
                }
                composerImpl.endReplaceableGroup()
                // The joined weekday names become the training-days trailing text; an empty day
                // list yields an empty string.
                val trailingText13 = arrayList.joinToString(transform = IsCustomRateUsQuizEnabled(9))
                composerImpl.startReplaceableGroup(-1321139736)
                val fourthChanged = composerImpl.changed(fourthClick)
                val fourthCached = composerImpl.rememberedValue()
                val onClick4 = (if (fourthChanged || fourthCached === empty) RememberOutlines.rememberClick(29, fourthClick, composerImpl) else fourthCached) as Function0<*>
                composerImpl.endReplaceableGroup()
                InboxEvent.SettingsItem(null, R.drawable.ic_training_days, title10, trailingText13, false, onClick4, ProfileSectionClick(viewModel, 14), composerImpl, 0, 17)
                return
            }
            else -> {
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 0x51) == 16) {
                    val skipping = composer as r_2
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val title15 = i_2.I0(R.string.fitness_plan_settings, composer)
                val type = preferences.belreBexType.type
                // The plan row is enabled only when the parsed plan type is one of
                // defaultCategories.
                val isEnabled16 = defaultCategories.contains(FocusParser.parse(type))
                val b18 = preferences.belreBexType
                val name = b18.name
                val composerImpl = composer as r_2
                composerImpl.startReplaceableGroup(-1321192477)
                val firstChanged = composerImpl.changed(firstClick)
                var firstCached = composerImpl.rememberedValue()
                // Unlike case 0, this branch builds the handler itself as
                // GetRateUsPopupTypeUseCase, with the row's own first argument from 0 to 3. It
                // stores the result with updateRememberedValue so later passes reuse it.
                if (firstChanged || firstCached === empty) {
                    firstCached = GetRateUsPopupTypeUseCase(0, firstClick)
                    composerImpl.updateRememberedValue(firstCached)
                }
                val onClick = firstCached as Function0<*>
                composerImpl.endReplaceableGroup()
                InboxEvent.SettingsItem(null, R.drawable.ic_plan, title15, name, isEnabled16, onClick, ProfileSectionClick(viewModel, 17), composerImpl, 0, 1)
                val title_ = i_2.I0(R.string.current_goal_settings, composerImpl)
                val type2 = b18.type
                // The goal row, and later the workout-preferences row, are enabled only when the
                // plan type parses to WorkoutFocus.Essential.
                val isEnabled2 = FocusParser.parse(type2) == WorkoutFocus.Essential
                val b3 = preferences.goal.name
                composerImpl.startReplaceableGroup(-1321175097)
                val secondChanged = composerImpl.changed(secondClick)
                var secondCached = composerImpl.rememberedValue()
                if (secondChanged || secondCached === empty) {
                    secondCached = GetRateUsPopupTypeUseCase(1, secondClick)
                    composerImpl.updateRememberedValue(secondCached)
                }
                val onClick2 = secondCached as Function0<*>
                composerImpl.endReplaceableGroup()
                InboxEvent.SettingsItem(null, R.drawable.ic_goal, title_, b3, isEnabled2, onClick2, ProfileSectionClick(viewModel, 18), composerImpl, 0, 1)
                val title_3 = i_2.I0(R.string.training_days_settings, composerImpl)
                composerImpl.startReplaceableGroup(-1321163499)
                // Same weekday resolution as case 0, but under this branch's own group key.
                val list = preferences.workoutDays
                val arrayList = ArrayList<String>(list.collectionSizeOrDefault(10))
                for (day in list) {
                    arrayList.add(i_2.I0(WorkoutScreens.weekdayNameRes(day), composerImpl))
                }
                composerImpl.endReplaceableGroup()
                val text3 = arrayList.joinToString(transform = IsCustomRateUsQuizEnabled(10))
                composerImpl.startReplaceableGroup(-1321160120)
                val thirdChanged = composerImpl.changed(thirdClick)
                var thirdCached = composerImpl.rememberedValue()
                if (thirdChanged || thirdCached === empty) {
                    thirdCached = GetRateUsPopupTypeUseCase(2, thirdClick)
                    composerImpl.updateRememberedValue(thirdCached)
                }
                val onClick3 = thirdCached as Function0<*>
                composerImpl.endReplaceableGroup()
                InboxEvent.SettingsItem(null, R.drawable.ic_training_days, title_3, text3, false, onClick3, ProfileSectionClick(viewModel, 19), composerImpl, 0, 17)
                val title_5 = i_2.I0(R.string.workout_preferences_settings, composerImpl)
                val text5 = preferences.workoutTypes.joinToString(transform = IsCustomRateUsQuizEnabled(11))
                val isEnabled4 = FocusParser.parse(type2) == WorkoutFocus.Essential
                composerImpl.startReplaceableGroup(-1321141970)
                val fourthChanged = composerImpl.changed(fourthClick)
                var fourthCached = composerImpl.rememberedValue()
                if (fourthChanged || fourthCached === empty) {
                    fourthCached = GetRateUsPopupTypeUseCase(3, fourthClick)
                    composerImpl.updateRememberedValue(fourthCached)
                }
                val onClick5 = fourthCached as Function0<*>
                composerImpl.endReplaceableGroup()
                InboxEvent.SettingsItem(null, R.drawable.ic_workout_preferences, title_5, text5, isEnabled4, onClick5, ProfileSectionClick(viewModel, 20), composerImpl, 0, 1)
                return
            }
        }
    }

    /**
     * Both branches perform the same casts and call content, which does the per-case work itself.
     * A changed value that is not a Number throws ClassCastException.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (case) {
            0 -> {
                content(scope as d0_2, composer as n_2, (changed as Number).toInt())
                return Unit
            }
            else -> {
                content(scope as d0_2, composer as n_2, (changed as Number).toInt())
                return Unit
            }
        }
    }
}
