/*
 * Re-invokes one of twenty-one composable functions with three stored arguments, so the Compose
 * runtime can run that composable again on recomposition through a single Function2 object. A
 * caller builds the object with three captures, its changed mask and a variant number. The runtime
 * later calls invoke with a Composer, and the when block casts the captures to the chosen
 * composable's parameter types and forwards them. The two secondary constructors only reorder
 * arguments, and the second one also pins the variant to 4. The file-level Suppress lets the code
 * refer to declarations the compiler would otherwise report as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package composables

import billing.ui.ListContainer
import calendar.CalendarComposablesKt
import coach.CursorUtil
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.State as ComposeState
import androidx.compose.runtime.Composer
import congrats.ActionBar
import congrats.CongratsScreenKt
import converter.UnitSystemConverter
import app.cycle.CyclePhase
import app.model.element.ListLayout
import app.model.element.RowLayout
import app.model.element.Text
import files.FileUtils
import fitness.FitnessGoal
import hq.Goal
import app.height.HeightScreenState
import app.duration.HomeScreens as HomeScreenKt
import androidx.compose.foundation.layout.PaddingValues
import meals.MealStyle
import meals.MealsPerDay
import misc.MiscComposablesKt
import androidx.compose.ui.Modifier as Modifier2
import plan.PlanCategory
import app.workout.diagram.PointType
import points.QualityPointsWidget
import recipe.Ingredient
import resolver.AnswerResolver
import resources.DrawableResourceItem
import response.CycleInfo
import app.billing.ui.ScreenComposables
import selection.BillingComposablesKt
import app.profile.tracking.DalbeLioViewModel
import units.DesiredUnitSystem
import workout.WorkoutPhase

/**
 * Restart lambda shared by several composables: [variant] selects which composable is
 * invoked again with the captured arguments and updated changed flags.
 */
class ComposableRestartLambda(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val changedFlags: Int,
    val variant: Int,
) : Function2<Any?, Any?, Any> {

    /**
     * Takes thirdCapture first and stores it in the third slot. Branches 1 and 15 pass
     * thirdCapture as their first argument, so a call site can list values in the composable's own
     * parameter order and still land them in the slots those branches read.
     */
    constructor(
        thirdCapture: Function0<*>,
        firstCapture: Any?,
        secondCapture: Any?,
        changedFlags: Int,
        variant: Int,
    ) : this(firstCapture, secondCapture, thirdCapture, changedFlags, variant)

    /**
     * Fixes variant 4 for UserHeader. The State goes to firstCapture and the two Function0 values
     * go to thirdCapture and then secondCapture, the same order branch 4 forwards them in.
     */
    constructor(
        firstCapture: ComposeState<*>,
        thirdCapture: Function0<*>,
        secondCapture: Function0<*>,
        changedFlags: Int,
    ) : this(firstCapture, secondCapture, thirdCapture, changedFlags, 4)

    /**
     * p1 must be the Composer to draw into; a different type fails the cast. p2 is not read, so
     * the mask each composable receives comes only from the stored changedFlags.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Any variant outside 0 to 19, negative ones included, falls through to the else branch. A
        // wrong number does not fail here; it surfaces as a ClassCastException when the captures
        // don't fit IconTitleValue.
        return when (variant) {
            0 -> {
                // Every branch ORs 1 into changedFlags before passing it through
                // updateChangedFlags; for example, a stored mask of 6 becomes 7. Bit 0 is the
                // force bit in Compose's changed mask, so the restarted call does not skip just
                // because its arguments look unchanged.
                CursorUtil.PointTypeButton(
                    firstCapture as Modifier2, secondCapture as PointType,
                    thirdCapture as Function0<Unit>,
                    p1 as Composer, updateChangedFlags(changedFlags or 1)
                )
            }

            1 -> {
                // Arguments go out as third, first, second, matching the secondary constructor
                // that takes thirdCapture first.
                CursorUtil.CoachSlides(
                    thirdCapture as Function0<Unit>, firstCapture as Function0<Unit>,
                    secondCapture as Function0<Unit>,
                    p1 as Composer, updateChangedFlags(changedFlags or 1)
                )
            }

            2 -> {
                CalendarComposablesKt.AnswerSelectionScreen(
                    firstCapture as Set<String>,
                    secondCapture as Function1<String, Unit>,
                    thirdCapture as Function0<Unit>,
                    p1 as Composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            3 -> {
                BillingComposablesKt.FitnessGoalList(
                    firstCapture as FitnessGoal,
                    secondCapture as List<FitnessGoal>,
                    thirdCapture as Function1<FitnessGoal, Unit>,
                    p1 as Composer, updateChangedFlags(changedFlags or 1)
                )
            }

            4 -> {
                // The captures arrive already ordered this way from the State-taking constructor,
                // which also set the variant to 4.
                HomeScreenKt.UserHeader(
                    firstCapture as ComposeState<*>, thirdCapture as Function0<Unit>,
                    secondCapture as Function0<Unit>,
                    p1 as Composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            5 -> {
                ScreenComposables.renderFitnessGoalInfo(
                    firstCapture as PaddingValues, secondCapture as Goal,
                    thirdCapture as Function0<Unit>,
                    p1 as Composer, updateChangedFlags(changedFlags or 1)
                )
            }

            6 -> {
                // Slot order follows each composable's parameters, so PaddingValues sits in
                // firstCapture for variant 5 but in secondCapture here. A caller must fill the
                // slots to suit the variant it passes.
                ScreenComposables.CycleInfoContent(
                    firstCapture as CyclePhase,
                    secondCapture as PaddingValues,
                    thirdCapture as Function0<Unit>,
                    p1 as Composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            7 -> {
                CalendarComposablesKt.HeightScreenContent(
                    firstCapture as DalbeLioViewModel,
                    secondCapture as HeightScreenState,
                    thirdCapture as Function0<Unit>,
                    p1 as Composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            8 -> {
                CongratsScreenKt.MealStyleSelector(
                    firstCapture as MealStyle,
                    secondCapture as List<MealStyle>,
                    thirdCapture as Function1<MealStyle, Unit>,
                    p1 as Composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            9 -> {
                BillingComposablesKt.MealsPerDayList(
                    firstCapture as MealsPerDay,
                    secondCapture as List<MealsPerDay>,
                    thirdCapture as Function1<MealsPerDay, Unit>, p1 as Composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            10 -> {
                ScreenComposables.tagChipList(
                    firstCapture as List<String>,
                    secondCapture as List<String>,
                    thirdCapture as Function1<String, Unit>, p1 as Composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            11 -> {
                CongratsScreenKt.CycleStartPrompt(
                    firstCapture as CycleInfo, secondCapture as PlanCategory,
                    thirdCapture as Function1<String, Unit>, p1 as Composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            12 -> {
                // This third capture is a list rather than a callback. Generic casts are erased,
                // so neither list's element type is checked here, and a wrong element type shows
                // up only where an element is used.
                ScreenComposables.renderPrelandingContent(
                    firstCapture as WorkoutPhase,
                    secondCapture as List<String>,
                    thirdCapture as List<*>,
                    p1 as Composer, updateChangedFlags(changedFlags or 1)
                )
            }

            13 -> {
                // Unlike most branches, all three captures here are plain values with no callback,
                // and the converter is read from the third slot.
                CalendarComposablesKt.IngredientRow(
                    firstCapture as Ingredient,
                    secondCapture as DesiredUnitSystem,
                    thirdCapture as UnitSystemConverter,
                    p1 as Composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            14 -> {
                CongratsScreenKt.QualityPointsCard(
                    firstCapture as Modifier2, secondCapture as QualityPointsWidget,
                    thirdCapture as Function0<Unit>,
                    p1 as Composer, updateChangedFlags(changedFlags or 1)
                )
            }

            15 -> {
                // ErrorMessage takes its callback first, so the callback is read from thirdCapture
                // ahead of the two String captures.
                ActionBar.ErrorMessage(
                    thirdCapture as Function0<Unit>, firstCapture as String,
                    secondCapture as String, p1 as Composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            16 -> {
                ScreenComposables.BillingList(
                    firstCapture as ListContainer,
                    secondCapture as Map<String, Any?>,
                    thirdCapture as PaddingValues, p1 as Composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            17 -> {
                FileUtils.SelectedValuesText(
                    firstCapture as Modifier2, secondCapture as Text,
                    thirdCapture as Map<String, String>, p1 as Composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            18 -> {
                AnswerResolver.ListLayoutContent(
                    firstCapture as Modifier2, secondCapture as ListLayout,
                    thirdCapture as Function2<Int, Text, Unit>, p1 as Composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            19 -> {
                FileUtils.RowLayoutContent(
                    firstCapture as Modifier2, secondCapture as RowLayout,
                    thirdCapture as Function1<Text, Unit>, p1 as Composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            else -> {
                // Handles every variant not listed above and expects a DrawableResourceItem
                // followed by two Strings in the three slots.
                MiscComposablesKt.IconTitleValue(
                    firstCapture as DrawableResourceItem, secondCapture as String,
                    thirdCapture as String, p1 as Composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
        }
    }
}
