/*
 * Stores the arguments of one of seventeen composable calls and replays that call when Compose
 * hands it a Composer. A constructor puts up to five captured values, two flag words and a case
 * number into generic fields. invoke switches on caseIndex, casts the fields back to the callee's
 * parameter types and passes composer plus the stored flags. The same slot holds a PaddingValues
 * in one case and a Duration in another, so the case number and the payload must come from the
 * same call site. The file-level suppression is what makes updateChangedFlags, a Compose runtime
 * internal, reachable here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.billing.ui.ItemList
import app.billing.ui.PreLandingScreen
import app.billing.ui.itemList
import app.calendar.CalendarState
import app.calendar.MonthCalendarModel
import calendar.MonthModel
import app.calendar.WeekCalendarModel
import calendar.WeekModel
import app.calendar.ui.CalendarView
import app.calendar.ui.MonthCalendar
import app.calendar.ui.WeekCalendar
import app.compose.animation.AnimatedVisibilityContentFn
import app.meals.MealStyle
import app.meals.MealsPerDay
import app.meals.screens.MealStyleScreen
import app.model.element.Calendar
import app.model.element.DayPickerElement
import app.model.element.NumberPickerElement
import app.model.element.Slider
import app.onboarding.pickers.DayPickerContent
import app.onboarding.pickers.MealsPerDayScreen
import app.onboarding.pickers.NumberPickerContent
import app.onboarding.screens.ActionBar
import app.onboarding.screens.RestrictionTypesScreen
import app.onboarding.ui.selectionPicker
import app.plan.WorkoutPhase
import app.quiz.summary.QuestionScreen
import app.quiz.summary.answerPickerValues
import app.quiz.summary.questionScreenContent
import app.quiz.summary.showAnswerPicker
import app.quiz.summary.showSurveyScreen
import app.range.DateSelectionState
import hq.Goal
import app.screen2.MMFinalScreenParams
import app.screen2.MMHalfwayScreenParams
import app.time.Duration
import app.workout5.Workout
import app.workout.screens.workoutCardContent
import androidx.compose.runtime.snapshots.SnapshotStateMap as x_2
import l0.b_2
import androidx.compose.runtime.State as n3_2

// Restart lambda: re-runs the composable selected by caseIndex with its captured arguments.
class ComposeScreenLambda private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val capturedA: Any?,
    @JvmField val capturedB: Any?,
    @JvmField val capturedC: Any?,
    @JvmField val capturedD: Any?,
    @JvmField val capturedE: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val changedFlagsOther: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Takes caseIndex last and stores each argument in the field of the same name. The parameter
     * types fit cases 0 to 2, whose capturedB type differs per screen and may be null.
     */
    constructor(
        capturedA: PaddingValues?,
        capturedB: Any?,
        capturedC: Function1<*, *>?,
        capturedD: Function0<*>?,
        capturedE: Function0<*>?,
        changedFlags: Int,
        changedFlagsOther: Int,
        caseIndex: Int
    ) : this(caseIndex, capturedA, capturedB, capturedC, capturedD, capturedE, changedFlags, changedFlagsOther)

    /**
     * Fixes caseIndex at 3 (PreLandingScreen). Parameters arrive in the callee's order rather than
     * field order (capturedA, changedFlags, capturedC, capturedB, capturedE, capturedD), and
     * invoke reads them back in that same sequence.
     */
    constructor(
        capturedA: Goal?,
        changedFlags: Int,
        capturedC: WorkoutPhase?,
        capturedB: List<*>?,
        capturedE: List<*>?,
        capturedD: Function0<*>?,
        changedFlagsOther: Int
    ) : this(3, capturedA, capturedB, capturedC, capturedD, capturedE, changedFlags, changedFlagsOther)

    /**
     * Fixes caseIndex at 5 (ActionBar). capturedB, the Modifier, comes first, matching ActionBar's
     * own first parameter.
     */
    constructor(
        capturedB: Modifier?,
        capturedA: PaddingValues?,
        capturedC: b_2?,
        capturedD: Function0<*>?,
        capturedE: AnimatedVisibilityContentFn?,
        changedFlags: Int,
        changedFlagsOther: Int
    ) : this(5, capturedA, capturedB, capturedC, capturedD, capturedE, changedFlags, changedFlagsOther)

    /**
     * General form whose first argument is a Modifier. capturedD precedes capturedC here, and the
     * Function1 lands in capturedC, the slot most cases read as their Function1 callback.
     */
    constructor(
        capturedA: Modifier?,
        capturedB: Any?,
        capturedD: Any?,
        capturedC: Function1<*, *>?,
        capturedE: Any?,
        changedFlags: Int,
        changedFlagsOther: Int,
        caseIndex: Int
    ) : this(caseIndex, capturedA, capturedB, capturedC, capturedD, capturedE, changedFlags, changedFlagsOther)

    /**
     * Same slots as the previous form, but the Function1 is the fifth argument and the first slot
     * is untyped. That fits cases 6, 7, 12 and 13, whose first value is neither a Modifier nor a
     * PaddingValues.
     */
    constructor(
        capturedA: Any?,
        capturedB: Any?,
        capturedD: Any?,
        capturedE: Any?,
        capturedC: Function1<*, *>?,
        changedFlags: Int,
        changedFlagsOther: Int,
        caseIndex: Int
    ) : this(caseIndex, capturedA, capturedB, capturedC, capturedD, capturedE, changedFlags, changedFlagsOther)

    /**
     * Each branch rebuilds the original call. Casts restore the callee's parameter types, and a
     * value of the wrong type, or null in a non-nullable slot, fails at the cast before the callee
     * runs.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Values 0 to 15 have their own branch; every other value, 16 included, falls through to
        // the answer picker.
        when (caseIndex) {
            // Example for cases 0 to 2: changedFlags 6 becomes 7 before updateChangedFlags. This
            // sets the lowest bit, which in Compose's flag convention forces the body to run
            // instead of being skipped, while changedFlagsOther passes through unchanged.
            0 -> RestrictionTypesScreen(
                capturedA as PaddingValues,
                capturedB as List<*>,
                capturedC as Function1<Any?, Unit>,
                capturedD as Function0<Unit>,
                capturedE as Function0<Unit>?,
                composer,
                updateChangedFlags(changedFlags or 1),
                changedFlagsOther
            )
            // The MealStyle cast is nullable, so capturedB may be left null without failing.
            1 -> MealStyleScreen(
                capturedA as PaddingValues,
                capturedB as MealStyle?,
                capturedC as Function1<Any?, Unit>,
                capturedD as Function0<Unit>,
                capturedE as Function0<Unit>?,
                composer,
                updateChangedFlags(changedFlags or 1),
                changedFlagsOther
            )
            // The last callback, capturedE, is optional in all three of these screens.
            2 -> MealsPerDayScreen(
                capturedA as PaddingValues,
                capturedB as MealsPerDay?,
                capturedC as Function1<Any?, Unit>,
                capturedD as Function0<Unit>,
                capturedE as Function0<Unit>?,
                composer,
                updateChangedFlags(changedFlags or 1),
                changedFlagsOther
            )
            // The roles swap here: changedFlags is an ordinary Int argument in second position,
            // and changedFlagsOther gets bit 1 set. A changedFlagsOther of 0 therefore reaches
            // PreLandingScreen as updateChangedFlags(1).
            3 -> PreLandingScreen(
                capturedA as Goal,
                changedFlags,
                capturedC as WorkoutPhase,
                capturedB as List<*>,
                capturedE as List<*>,
                capturedD as Function0<Unit>,
                composer,
                updateChangedFlags(changedFlagsOther or 1)
            )
            // capturedB must be an n3_2 state, capturedD a Workout and capturedE a two-argument
            // callback. capturedE and capturedC are passed after capturedD, out of field order.
            4 -> workoutCardContent(
                capturedA as Modifier?,
                capturedB as n3_2<*>,
                capturedD as Workout,
                capturedE as Function2<Any?, Any?, Unit>,
                capturedC as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
                changedFlagsOther
            )
            // Modifier, padding, capturedC and the Function0 may all be null, but capturedE must
            // be a non-null AnimatedVisibilityContentFn.
            5 -> ActionBar(
                capturedB as Modifier?,
                capturedA as PaddingValues?,
                capturedC as b_2?,
                capturedD as Function0<Unit>?,
                capturedE as AnimatedVisibilityContentFn,
                composer,
                updateChangedFlags(changedFlags or 1),
                changedFlagsOther
            )
            // capturedA must be a non-null Duration while capturedB may be null. Case 12 reads the
            // same five slots the same way except that capturedD is a MonthCalendarModel.
            6 -> ItemList(
                capturedA as Duration,
                capturedB as Duration?,
                capturedD as MonthModel,
                capturedE as DateSelectionState?,
                capturedC as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
                changedFlagsOther
            )
            // Mirrors case 6 with the model first: capturedA is the WeekModel and capturedB the
            // required Duration. Case 13 has the same shape with WeekCalendarModel.
            7 -> itemList(
                capturedA as WeekModel,
                capturedB as Duration,
                capturedD as Duration?,
                capturedE as DateSelectionState?,
                capturedC as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
                changedFlagsOther
            )
            // Two different Function1 callbacks sit in capturedC and capturedE. Their order at
            // construction decides which one DayPickerContent receives in each position.
            8 -> DayPickerContent(
                capturedA as Modifier?,
                capturedB as DayPickerElement,
                capturedD as Set<*>?,
                capturedC as Function1<Any?, Unit>,
                capturedE as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
                changedFlagsOther
            )
            // capturedD must be a non-null String and capturedE a Map; the Function1 comes last,
            // after the Map.
            9 -> NumberPickerContent(
                capturedA as Modifier?,
                capturedB as NumberPickerElement,
                capturedD as String,
                capturedE as Map<*, *>,
                capturedC as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
                changedFlagsOther
            )
            10 -> {
                // Unlike NumberPickerContent, selectionPicker takes the Function1 before the Map,
                // though both read the same fields.
                selectionPicker(
                    capturedA as Modifier?,
                    capturedB as Slider,
                    capturedD as String,
                    capturedC as Function1<Any?, Unit>,
                    capturedE as Map<*, *>,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    changedFlagsOther
                )
            }
            // Calendar is required, but the Duration in capturedD and the CalendarState in
            // capturedE may both be null.
            11 -> CalendarView(
                capturedA as Modifier?,
                capturedB as Calendar,
                capturedD as Duration?,
                capturedE as CalendarState?,
                capturedC as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
                changedFlagsOther
            )
            12 -> MonthCalendar(
                capturedA as Duration,
                capturedB as Duration?,
                capturedD as MonthCalendarModel,
                capturedE as DateSelectionState?,
                capturedC as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
                changedFlagsOther
            )
            13 -> WeekCalendar(
                capturedA as WeekCalendarModel,
                capturedB as Duration,
                capturedD as Duration?,
                capturedE as DateSelectionState?,
                capturedC as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
                changedFlagsOther
            )
            14 -> {
                // Cases 14 and 15 share one layout, with a Map in capturedB and an x_2 snapshot
                // state map in capturedD. They differ only in capturedE's params type:
                // MMFinalScreenParams here and MMHalfwayScreenParams in case 15.
                showSurveyScreen(
                    capturedA as Modifier?,
                    capturedB as Map<*, *>,
                    capturedD as x_2<*, *>,
                    capturedE as MMFinalScreenParams?,
                    capturedC as Function1<Any?, Unit>,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    changedFlagsOther
                )
            }
            15 -> {
                val content = questionScreenContent
                QuestionScreen(
                    capturedA as Modifier?,
                    capturedB as Map<*, *>,
                    capturedD as x_2<*, *>,
                    capturedE as MMHalfwayScreenParams?,
                    capturedC as Function1<Any?, Unit>,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    changedFlagsOther
                )
            }
            else -> {
                val values = answerPickerValues
                // Fallback branch: capturedB is a nullable String, and capturedC and capturedE are
                // both Function1 callbacks, passed in that order.
                showAnswerPicker(
                    capturedA as Modifier?,
                    capturedB as String?,
                    capturedD as x_2<*, *>,
                    capturedC as Function1<Any?, Unit>,
                    capturedE as Function1<Any?, Unit>,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    changedFlagsOther
                )
            }
        }
    }
}
