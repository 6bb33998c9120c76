/*
 * Calls one of sixteen composables from a single two-argument function object. The constructors
 * store a case number, up to four captured arguments and a flags value. invoke later receives a
 * Composer and an Int, picks the branch by switchId and casts the stored slots back to that
 * composable's parameter types. It calls the composable with the Composer and with changedFlags,
 * bit 0 set, passed through t_2.I0. Several constructors store their arguments out of parameter
 * order, and the matching branch reads them back in a fixed slot order, so a constructor and its
 * branch must change together.
 */
package app.ui.composables

import ac0.CalendarComposablesKt
import app.workout.screens.RecipeDetailsKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope as t1_2
import app.profile.tracking.DalbeLioViewModel
import ee.IngredientUiModel
import kotlinx.datetime.LocalDate
import hq.DietType
import hq.FitnessInvolvement
import hq.Goal
import app.cycle.CyclePhase
import app.cycle.CycleTrackingSettings
import n20.CongratsScreenKt
import ok.RecipeItem
import app.billing.ui.CyclePhaseDetailsKt
import app.compose.lambdas.PhaseIndicators as PhaseIndicatorKt
import ph.UnitSystemConverter
import ps.PlanCategory
import sh.DesiredUnitSystem
import kotlin.Function as CallbackRef
import app.player.LeavingWorkoutFeedback
import wb.ChartState
import wb.DaysSelectionState
import wb.MainWorkoutsSelectionState
import androidx.compose.runtime.Composer
import x0.t_2
import xc.FeedbackOption
import y60.BillingComposablesKt

/**
 * Restart lambda that calls one of several composables again, chosen by [switchId],
 * with the captured arguments and the updated changed flags.
 */
class ScreenContentLambda private constructor(
    @JvmField val switchId: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val changedFlags: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Kotlin picks this overload when the fourth argument is a Function1, because it is more
     * specific than the next one. It stores arguments in call order: it to it4 become firstArg to
     * fourthArg, it5 becomes changedFlags and the last argument it6 becomes switchId. Branches
     * that read a Function1 from fourthArg, such as 0 to 9, 14 and the default, match this layout.
     */
    constructor(it: Any?, it2: Any?, it3: Any?, it4: Function1<*, *>, it5: Int, it6: Int) : this(
        it6,
        it,
        it2,
        it3,
        it4,
        it5
    )

    /**
     * Kotlin picks this overload for any other function type in the fourth position. Because the
     * parameter names are swapped, the fourth argument lands in thirdArg and the third argument in
     * fourthArg. Branch 10 matches this layout: it reads a Function2 from thirdArg and a
     * DesiredUnitSystem from fourthArg.
     */
    constructor(it: Any?, it2: Any?, it4: Any?, it3: CallbackRef<*>, it5: Int, it6: Int) : this(
        it6,
        it,
        it2,
        it3,
        it4,
        it5
    )

    /**
     * Builds case 12 with the two Function1 callbacks crossed: function12 goes to secondArg,
     * function0 to thirdArg and function1 to fourthArg. Branch 12 reads them back in the original
     * order for CyclePhaseContent.
     */
    constructor(
        cyclePhase: CyclePhase?,
        function1: Function1<*, *>,
        function12: Function1<*, *>,
        function0: Function0<*>,
        i: Int,
    ) : this(12, cyclePhase, function12, function0, function1, i)

    /**
     * Builds case 11 by moving function0 to thirdArg and function1 to fourthArg. Branch 11
     * restores the parameter order when it calls PhaseSelector.
     */
    constructor(
        function0: Function0<*>,
        cyclePhase: CyclePhase?,
        planCategory: PlanCategory,
        function1: Function1<*, *>,
        i: Int,
    ) : this(11, cyclePhase, planCategory, function0, function1, i)

    /**
     * Builds case 13 with the three callbacks reversed: function02 goes to secondArg, function0 to
     * thirdArg and function1 to fourthArg. Branch 13 undoes the reversal when it calls
     * FeedbackContent.
     */
    constructor(
        feedbackOption: FeedbackOption?,
        function1: Function1<*, *>,
        function0: Function0<*>,
        function02: Function0<*>,
        i: Int,
    ) : this(13, feedbackOption, function02, function0, function1, i)

    /**
     * p1 must be a Composer and p2 an Int, or the casts throw. Casts to generic function types are
     * unchecked because of erasure, so only the function's arity is checked here, not its
     * parameter types.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Every branch passes changedFlags with bit 0 set through t_2.I0. For example, 6 becomes 7
        // and 7 stays 7.
        when (switchId) {
            0 -> {
                // firstArg must be PaddingValues. The selection cast is nullable, so a null
                // secondArg reaches DurationSelectionContent unchanged.
                val paddingValues = firstArg as PaddingValues
                val duration = secondArg as LocalDate?
                val function1 = fourthArg as Function1<Any?, Unit>
                val function0 = thirdArg as Function0<Unit>
                val composer = p1 as Composer
                val i = p2 as Int
                // The callbacks are passed as fourthArg, then thirdArg. Branches 1 to 8 use the
                // same crossed order, which matches the first constructor when the one-argument
                // callback is given fourth.
                CalendarComposablesKt.DurationSelectionContent(
                    paddingValues,
                    duration,
                    function1,
                    function0,
                    composer,
                    t_2.I0(changedFlags or 1)
                )
            }

            1 -> {
                val paddingValues = firstArg as PaddingValues
                // Same slot layout as branch 0, with a nullable ChartState in secondArg.
                val chartState = secondArg as ChartState?
                val function1 = fourthArg as Function1<Any?, Unit>
                val function0 = thirdArg as Function0<Unit>
                val composer = p1 as Composer
                val i = p2 as Int
                BillingComposablesKt.ChartSelectionContent(
                    paddingValues,
                    chartState,
                    function1,
                    function0,
                    composer,
                    t_2.I0(changedFlags or 1)
                )
            }

            2 -> {
                val paddingValues = firstArg as PaddingValues
                // A null FitnessInvolvement is accepted, as in branches 0, 1, 3 and 8.
                val fitnessInvolvement = secondArg as FitnessInvolvement?
                val function1 = fourthArg as Function1<Any?, Unit>
                val function0 = thirdArg as Function0<Unit>
                val composer = p1 as Composer
                val i = p2 as Int
                CalendarComposablesKt.FitnessInvolvementContent(
                    paddingValues,
                    fitnessInvolvement,
                    function1,
                    function0,
                    composer,
                    t_2.I0(changedFlags or 1)
                )
            }

            3 -> {
                val paddingValues = firstArg as PaddingValues
                val goal = secondArg as Goal?
                val function1 = fourthArg as Function1<Any?, Unit>
                val function0 = thirdArg as Function0<Unit>
                val composer = p1 as Composer
                val i = p2 as Int
                CongratsScreenKt.GoalSelectionContent(
                    paddingValues,
                    goal,
                    function1,
                    function0,
                    composer,
                    t_2.I0(changedFlags or 1)
                )
            }

            4 -> {
                val paddingValues = firstArg as PaddingValues
                // Unlike the nullable selections of branches 0 to 3 and 8, this cast is non-null,
                // so a null secondArg throws here.
                val mainWorkoutsSelectionState = secondArg as MainWorkoutsSelectionState
                val function1 = fourthArg as Function1<Any?, Unit>
                val function0 = thirdArg as Function0<Unit>
                val composer = p1 as Composer
                val i = p2 as Int
                CalendarComposablesKt.MainWorkoutsSelectionContent(
                    paddingValues,
                    mainWorkoutsSelectionState,
                    function1,
                    function0,
                    composer,
                    t_2.I0(changedFlags or 1)
                )
            }

            5 -> {
                val paddingValues = firstArg as PaddingValues
                // The name must be a non-null String; a null secondArg throws at this cast.
                val userName = secondArg as String
                val function1 = fourthArg as Function1<Any?, Unit>
                val function0 = thirdArg as Function0<Unit>
                val composer = p1 as Composer
                val i = p2 as Int
                CongratsScreenKt.UserNameContent(
                    paddingValues,
                    userName,
                    function1,
                    function0,
                    composer,
                    t_2.I0(changedFlags or 1)
                )
            }

            6 -> {
                val paddingValues = firstArg as PaddingValues
                // The cast checks only that secondArg is a List, not its element type, so
                // mismatched elements are not caught here.
                val selectedWorkoutTypes = secondArg as List<*>
                val function1 = fourthArg as Function1<Any?, Unit>
                val function0 = thirdArg as Function0<Unit>
                val composer = p1 as Composer
                val i = p2 as Int
                BillingComposablesKt.WorkoutTypesSelectionContent(
                    paddingValues,
                    selectedWorkoutTypes,
                    function1,
                    function0,
                    composer,
                    t_2.I0(changedFlags or 1)
                )
            }

            7 -> {
                val paddingValues = firstArg as PaddingValues
                // Non-null cast: a null DaysSelectionState throws before the composable is called.
                val daysSelectionState = secondArg as DaysSelectionState
                val function1 = fourthArg as Function1<Any?, Unit>
                val function0 = thirdArg as Function0<Unit>
                val composer = p1 as Composer
                val i = p2 as Int
                CalendarComposablesKt.WorkoutDaysSelectionContent(
                    paddingValues,
                    daysSelectionState,
                    function1,
                    function0,
                    composer,
                    t_2.I0(changedFlags or 1)
                )
            }

            8 -> {
                val paddingValues = firstArg as PaddingValues
                // Nullable cast, so null reaches DietTypeSelectionContent as the current
                // selection.
                val dietType = secondArg as DietType?
                val function1 = fourthArg as Function1<Any?, Unit>
                val function0 = thirdArg as Function0<Unit>
                val composer = p1 as Composer
                val i = p2 as Int
                CalendarComposablesKt.DietTypeSelectionContent(
                    paddingValues,
                    dietType,
                    function1,
                    function0,
                    composer,
                    t_2.I0(changedFlags or 1)
                )
            }

            9 -> {
                // The first slot holds a DalbeLioViewModel here rather than PaddingValues.
                val viewModel = firstArg as DalbeLioViewModel
                val cycleTrackingSettings = secondArg as CycleTrackingSettings
                val function1 = fourthArg as Function1<Any?, Unit>
                // In this branch thirdArg must be a one-argument function, not a Function0 as in
                // branches 0 to 8.
                val function0 = thirdArg as Function1<Any?, Unit>
                val composer = p1 as Composer
                val i = p2 as Int
                BillingComposablesKt.CycleTrackingSettingsContent(
                    viewModel,
                    cycleTrackingSettings,
                    function1,
                    function0,
                    composer,
                    t_2.I0(changedFlags or 1)
                )
            }

            10 -> {
                val recipeItem = firstArg as RecipeItem
                val unitSystemConverter = secondArg as UnitSystemConverter
                // The slots are crossed: fourthArg holds the DesiredUnitSystem and thirdArg the
                // Function2, as the second constructor stores them. They go back out as the third
                // and fourth parameters.
                val desiredUnitSystem = fourthArg as DesiredUnitSystem
                val function2 = thirdArg as Function2<Any?, Any?, Unit>
                val composer = p1 as Composer
                val i = p2 as Int
                CalendarComposablesKt.RecipeItemContent(
                    recipeItem,
                    unitSystemConverter,
                    desiredUnitSystem,
                    function2,
                    composer,
                    t_2.I0(changedFlags or 1)
                )
            }

            11 -> {
                // Reads the layout built by the case 11 constructor, and function0 leads the call
                // just as it led that constructor's parameters.
                val function0 = thirdArg as Function0<Unit>
                val cyclePhase = firstArg as CyclePhase?
                val planCategory = secondArg as PlanCategory
                val function1 = fourthArg as Function1<Any?, Unit>
                val composer = p1 as Composer
                val i = p2 as Int
                val height = PhaseIndicatorKt.indicatorHeight
                PhaseIndicatorKt.PhaseSelector(
                    function0,
                    cyclePhase,
                    planCategory,
                    function1,
                    composer,
                    t_2.I0(changedFlags or 1)
                )
            }

            12 -> {
                val cyclePhase = firstArg as CyclePhase?
                val function1 = fourthArg as Function1<Any?, Unit>
                val function12 = secondArg as Function1<Any?, Unit>
                val function0 = thirdArg as Function0<Unit>
                val composer = p1 as Composer
                val i = p2 as Int
                // fourthArg is passed before secondArg, so CyclePhaseContent receives function1,
                // then function12, in the order given to the constructor.
                CyclePhaseDetailsKt.CyclePhaseContent(
                    cyclePhase,
                    function1,
                    function12,
                    function0,
                    composer,
                    t_2.I0(changedFlags or 1)
                )
            }

            13 -> {
                val feedbackOption = firstArg as FeedbackOption?
                val function1 = fourthArg as Function1<Any?, Unit>
                val function0 = thirdArg as Function0<Unit>
                val function02 = secondArg as Function0<Unit>
                val composer = p1 as Composer
                val i = p2 as Int
                val list = LeavingWorkoutFeedback.feedbackOptions
                // The slots are read fourth, third, second, which returns function1, function0 and
                // function02 in constructor order.
                LeavingWorkoutFeedback.FeedbackContent(
                    feedbackOption,
                    function1,
                    function0,
                    function02,
                    composer,
                    t_2.I0(changedFlags or 1)
                )
            }

            14 -> {
                val ingredientUiModel = firstArg as IngredientUiModel
                val desiredUnitSystem = secondArg as DesiredUnitSystem
                val unitSystemConverter = thirdArg as UnitSystemConverter
                val function1 = fourthArg as Function1<Any?, Unit>
                val composer = p1 as Composer
                val i = p2 as Int
                // This is the only numbered branch that passes the four slots in stored order, as
                // the first constructor lays them out.
                RecipeDetailsKt.IngredientItem(
                    ingredientUiModel,
                    desiredUnitSystem,
                    unitSystemConverter,
                    function1,
                    composer,
                    t_2.I0(changedFlags or 1)
                )
            }

            else -> {
                // Reached for 15 or any other switchId outside 0 to 14. An unexpected id lands
                // here and throws at the RowScope cast unless firstArg happens to be a RowScope.
                val contentScope = firstArg as t1_2
                val title = secondArg as String
                val description = thirdArg as String
                val trace = fourthArg as Function1<Any?, Unit>
                val composer = p1 as Composer
                val i = p2 as Int
                RecipeDetailsKt.InfoColumn(
                    contentScope,
                    title,
                    description,
                    trace,
                    composer,
                    t_2.I0(changedFlags or 1)
                )
            }
        }
        // No branch keeps a result, so every case returns Unit.
        return Unit
    }
}
