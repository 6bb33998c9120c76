package mealplan

import android.content.Context
import app.sylalio.android.R
import colors.AppColors
import common.PagerNavigationBar
import common.mealPreferenceTitleRes
import common.mealsPerDayTitleRes
import app.profile.tracking.DalbeLioViewModel
import handlers.SheetHandler
import handlers.StateHandler
import outlines.ComposeOutlines
import pager.PagerController
import pager.PagerControllerImpl
import preferences.TrackerSettingsData
import rows.SettingsRow
import screens.AnimatedSheet
import settingsui.SettingsRowAction
import shapes.AppShapes
import sheet.SheetViewModel
import sheetui.SheetContent
import steps.StepAction
import steps.StepStateAction
import steps.StepsViewModel
import text.StringMapper
import theme.ThemeLocals
import typography.AppTypography

// Shared composable body; variant selects which captured values are used and how:
// 0 = meal plan settings rows, 1 and 2 = animated visibility content, otherwise a text field decoration.
class MealPlanSettingsSection : hd0.c_2 {

    /**
     * Fixed at construction; every branch of invoke and animatedVisibilityContent casts the slot
     * fields to the types that variant expects, so a mismatched slot fails with a
     * ClassCastException.
     */
    @JvmField val variant: Int
    @JvmField val first: Any?
    @JvmField val third: Any?
    @JvmField val second: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?

    constructor(
        pagerController: PagerController,
        stepsViewModel: StepsViewModel,
        onNavigate: Function0<Unit>,
        firstState: x0.g1_2<*>,
        secondState: x0.g1_2<*>
    ) {
        // This constructor always builds the pager navigation variant; slot order is pager
        // controller, navigate callback in second, steps view model in third, then the two states.
        variant = 2
        first = pagerController
        third = stepsViewModel
        second = onNavigate
        fourth = firstState
        fifth = secondState
    }

    /**
     * General constructor; callers must place values in the slots the chosen variant reads, for
     * example variant 0 expects preferences, three click callbacks and the view model.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Variant 1 shows the sheet; every other variant reaching here builds the pager navigation
     * bar.
     */
    fun animatedVisibilityContent(scope: y.l0_2, composer: x0.n_2, changed: Int) {
        val empty = x0.m_2.d
        when (variant) {
            1 -> {
                val composerImpl = composer as x0.r_2
                composerImpl.V(2144938997)
                val visibilityState = first as x0.n3_2<*>
                val stateChanged = composerImpl.g(visibilityState)
                var dismissAction = composerImpl.K()
                // The dismiss action is cached in the composition and rebuilt only when the
                // visibility state changes, so recomposition keeps the same callback instance.
                if (stateChanged || dismissAction === empty) {
                    dismissAction = StateHandler(visibilityState, 15)
                    composerImpl.h0(dismissAction)
                }
                val onDismiss = dismissAction as Function0<Unit>
                // Closes the group opened just above; every V call must be matched by t(false) or
                // the group structure breaks.
                composerImpl.t(false)
                val sheetViewModel = second as SheetViewModel
                val context = third as Context
                val sheetText = fourth as String
                val sheetState = fifth as x0.g1_2<*>
                AnimatedSheet(
                    null,
                    onDismiss,
                    null,
                    null,
                    SheetContent(sheetViewModel, context, sheetText, sheetState, 6),
                    SheetHandler(11, sheetViewModel),
                    composerImpl,
                    0,
                    13
                )
            }
            else -> {
                // Both labels are read before the remembered actions so they follow the current
                // resources on every recomposition.
                val previousText = q20.i_2.I0(R.string.prev_button, composer)
                val nextText = q20.i_2.I0(R.string.next_button, composer)
                val pagerController = first as PagerControllerImpl
                val canGoBack = pagerController.canGoBack()
                val canGoForward = pagerController.canGoForward()
                val modifier = androidx.compose.foundation.layout.a.H(j1.m_2.d, 1)
                val composerImpl = composer as x0.r_2
                composerImpl.V(1154942380)
                val stepsViewModel = third as StepsViewModel
                // Each of the four actions sits in its own group with its own key and is keyed
                // only on the steps view model, so a new onNavigate or new states alone do not
                // rebuild them.
                val firstChanged = composerImpl.g(stepsViewModel)
                val onNavigate = second as Function0<Unit>
                var firstRemembered = composerImpl.K()
                if (firstChanged || firstRemembered === empty) {
                    // The last argument picks the step action kind: 0, 1 and 2 here, with the
                    // completion action built separately from both states.
                    firstRemembered = StepAction(stepsViewModel, onNavigate, 0)
                    composerImpl.h0(firstRemembered)
                }
                val firstAction = firstRemembered as Function0<Unit>
                composerImpl.t(false)
                composerImpl.V(1154946892)
                val secondChanged = composerImpl.g(stepsViewModel)
                var secondRemembered = composerImpl.K()
                if (secondChanged || secondRemembered === empty) {
                    secondRemembered = StepAction(stepsViewModel, onNavigate, 1)
                    composerImpl.h0(secondRemembered)
                }
                val secondAction = secondRemembered as Function0<Unit>
                composerImpl.t(false)
                composerImpl.V(1154951404)
                val thirdChanged = composerImpl.g(stepsViewModel)
                var thirdRemembered = composerImpl.K()
                if (thirdChanged || thirdRemembered === empty) {
                    thirdRemembered = StepAction(stepsViewModel, onNavigate, 2)
                    composerImpl.h0(thirdRemembered)
                }
                val thirdAction = thirdRemembered as Function0<Unit>
                composerImpl.t(false)
                composerImpl.V(1154956004)
                val fourthChanged = composerImpl.g(stepsViewModel)
                val firstState = fourth as x0.g1_2<*>
                val secondState = fifth as x0.g1_2<*>
                var fourthRemembered = composerImpl.K()
                if (fourthChanged || fourthRemembered === empty) {
                    fourthRemembered = StepStateAction(stepsViewModel, firstState, secondState, 0)
                    composerImpl.h0(fourthRemembered)
                }
                val completeAction = fourthRemembered as Function0<Unit>
                composerImpl.t(false)
                // The 100663296 flag passes change bits for the modifier argument, and the final 0
                // means no defaults are used.
                PagerNavigationBar(
                    firstAction,
                    secondAction,
                    thirdAction,
                    completeAction,
                    nextText,
                    previousText,
                    canGoBack,
                    canGoForward,
                    modifier,
                    composerImpl,
                    100663296,
                    0
                )
            }
        }
    }

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as x0.n_2
                val changed = (changedArg as Number).toInt()
                // When no relevant input changed and the composer can skip, the three rows are not
                // rebuilt.
                if ((changed and 0x51) == 16 && (composer as x0.r_2).B()) {
                    composer.P()
                } else {
                    val preferenceTitle = q20.i_2.I0(R.string.meal_preference_settings, composer)
                    val preferences = first as TrackerSettingsData
                    val mealPreference = preferences.mealPreference
                    // A missing preference yields no resource and ends up as the dash placeholder.
                    val preferenceRes: Int? = if (mealPreference != null) {
                        mealPreferenceTitleRes(mealPreference)
                    } else {
                        null
                    }
                    val composerImpl = composer as x0.r_2
                    composerImpl.V(719607277)
                    // Resource lookup sits in its own group because it only runs when a resource
                    // exists, keeping the slot layout stable between the null and non-null cases.
                    val preferenceValue: String? = if (preferenceRes == null) {
                        null
                    } else {
                        q20.i_2.I0(preferenceRes, composerImpl)
                    }
                    composerImpl.t(false)
                    // Four em dashes mark an unset value; the same marker is used for all three
                    // rows.
                    val preferenceText = preferenceValue ?: "\u2014\u2014\u2014\u2014"
                    val onMealPreferencesClick = second as Function0<Unit>
                    val viewModel = fifth as DalbeLioViewModel
                    SettingsRow(
                        null, R.drawable.ic_meal_preference, preferenceTitle, preferenceText, false,
                        onMealPreferencesClick, SettingsRowAction(viewModel, 1), composerImpl, 0, 17
                    )
                    val restrictionsTitle = q20.i_2.I0(R.string.restrictions_settings, composerImpl)
                    composerImpl.V(719621662)
                    val restrictions = preferences.restrictions
                    val restrictionsValue: String?
                    if (restrictions == null) {
                        restrictionsValue = null
                    } else if (restrictions.isEmpty()) {
                        restrictionsValue = ComposeOutlines.stringResourceGroup(
                            composerImpl, -207796692, R.string.mealplan_restriction_none_title, composerImpl, false
                        )
                    } else {
                        composerImpl.V(-207690176)
                        val restrictionTitles = restrictions.map { restriction ->
                            val titleRes = when (restriction.ordinal) {
                                0 -> R.string.mealplan_restriction_lactose_title
                                1 -> R.string.mealplan_restriction_gluten_title
                                2 -> R.string.unknown_type
                                else -> throw NoWhenBranchMatchedException()
                            }
                            q20.i_2.I0(titleRes, composerImpl)
                        }
                        // Titles are joined with the default comma separator, for example two
                        // restrictions give "Lactose, Gluten" style text.
                        restrictionsValue = restrictionTitles.joinToString(transform = StringMapper(28))
                        composerImpl.t(false)
                    }
                    composerImpl.t(false)
                    SettingsRow(
                        null, R.drawable.ic_restrictions, restrictionsTitle,
                        restrictionsValue ?: "\u2014\u2014\u2014\u2014",
                        false, third as Function0<Unit>, SettingsRowAction(viewModel, 2), composerImpl, 0, 17
                    )
                    val mealsPerDayTitle = q20.i_2.I0(R.string.meals_per_day_settings, composerImpl)
                    val mealsPerDay = preferences.mealsPerDay
                    val mealsPerDayRes: Int? = if (mealsPerDay != null) {
                        mealsPerDayTitleRes(mealsPerDay)
                    } else {
                        null
                    }
                    composerImpl.V(719643757)
                    val mealsPerDayValue: String? = if (mealsPerDayRes == null) {
                        null
                    } else {
                        q20.i_2.I0(mealsPerDayRes, composerImpl)
                    }
                    composerImpl.t(false)
                    SettingsRow(
                        null, R.drawable.ic_meals_per_day, mealsPerDayTitle,
                        mealsPerDayValue ?: "\u2014\u2014\u2014\u2014",
                        false, fourth as Function0<Unit>, SettingsRowAction(viewModel, 3), composerImpl, 0, 17
                    )
                }
                return Unit
            }
            1 -> {
                animatedVisibilityContent(receiver as y.l0_2, composerArg as x0.n_2, (changedArg as Number).toInt())
                return Unit
            }
            2 -> {
                animatedVisibilityContent(receiver as y.l0_2, composerArg as x0.n_2, (changedArg as Number).toInt())
                return Unit
            }
            else -> {
                val innerTextField = receiver as Function2<x0.n_2, Int, Unit>
                val composer = composerArg as x0.n_2
                var changed = (changedArg as Number).toInt()
                // If the caller gave no change info for the inner field, it is computed here: 4
                // when the field changed, 2 when unchanged.
                if ((changed and 0xe) == 0) {
                    changed = changed or if ((composer as x0.r_2).i(innerTextField)) 4 else 2
                }
                // Skips the whole decoration when nothing relevant changed and skipping is
                // allowed.
                if ((changed and 0x5b) == 18 && (composer as x0.r_2).B()) {
                    composer.P()
                } else {
                    val modifierCompanion = j1.m_2.d
                    androidx.compose.foundation.layout.c_2.f(modifierCompanion)
                    val fieldHeight = second as z2.e_2?
                    // Fixed height when given, otherwise a 56 minimum height.
                    val sizedModifier = androidx.compose.foundation.layout.c_2.e(
                        if (fieldHeight != null) {
                            androidx.compose.foundation.layout.c_2.g(modifierCompanion, fieldHeight.d)
                        } else {
                            androidx.compose.foundation.layout.c_2.i(modifierCompanion, 56f, 0.0f, 2)
                        },
                        1.0f
                    )
                    val focusedState = third as x0.g1_2<*>
                    // Focus thickens the border from 1 to 2 and tints the background, so the field
                    // looks active without a layout change beyond the border.
                    val borderWidth = if (focusedState.value as Boolean) 2f else 1f
                    val colorsLocal = ThemeLocals.LocalColors
                    val composerImpl = composer as x0.r_2
                    val borderColor = (composerImpl.m(colorsLocal) as AppColors).borderColor
                    val shapesLocal = ThemeLocals.LocalShapes
                    // The border and clip use the same input shape so the background does not
                    // spill past the rounded outline.
                    val clippedModifier = androidx.compose.ui.draw.a.c(
                        androidx.compose.foundation.a.g(
                            sizedModifier, borderWidth, borderColor,
                            (composerImpl.m(shapesLocal) as AppShapes).inputShape
                        ),
                        (composerImpl.m(shapesLocal) as AppShapes).inputShape
                    )
                    composerImpl.V(-567697107)
                    val backgroundColor = if (focusedState.value as Boolean) {
                        // Focus colour at 15 percent alpha; unfocused uses the transparent colour.
                        p1.t_2.b((composerImpl.m(colorsLocal) as AppColors).focusColor, 0.15f)
                    } else {
                        p1.t_2.i
                    }
                    composerImpl.t(false)
                    // Horizontal padding 20 and vertical 16 sit inside the border, so text never
                    // touches the outline.
                    val paddedModifier = androidx.compose.foundation.layout.a.x(
                        androidx.compose.foundation.a.f(clippedModifier, backgroundColor, p1.p0_2.a), 20f, 16f
                    )
                    val verticalAlignment = first as j1.c_2
                    val placeholder = fourth as String?
                    val fieldText = fifth as String
                    composerImpl.V(693286680)
                    val rowMeasurePolicy = e0.s1_2.a(e0.o_2.a, verticalAlignment, composerImpl)
                    composerImpl.V(-1323940314)
                    val rowKeyHash = composerImpl.P
                    val rowLocals = composerImpl.p()
                    val nodeFactory = e2.k_2.b
                    val rowContent = androidx.compose.ui.layout.a.j(paddedModifier)
                    // Nodes can only be emitted with the expected applier; otherwise it throws
                    // before any node is created.
                    val hasApplier = composerImpl.a is x0.e_2
                    if (!hasApplier) {
                        kotlin.jvm.internal.p_2.F()
                        throw NullPointerException()
                    }
                    composerImpl.Y()
                    // While inserting a new node is created from the factory; on later passes the
                    // existing node is reused.
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    val setMeasurePolicy = e2.k_2.f
                    rd0.i0_2.Z(composerImpl, rowMeasurePolicy, setMeasurePolicy)
                    val setLocals = e2.k_2.e
                    rd0.i0_2.Z(composerImpl, rowLocals, setLocals)
                    val setKeyHash = e2.k_2.i
                    // The key hash is written only on insertion or when it differs, avoiding
                    // redundant updates.
                    if (composerImpl.O || composerImpl.K() != rowKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    ComposeOutlines.materializeContent(composerImpl, rowContent, composerImpl, 0, 2058660585)
                    // The box inside the row stacks the placeholder under the inner text field so
                    // both share the same space.
                    composerImpl.V(733328855)
                    val boxMeasurePolicy = e0.u_2.c(j1.a.d, false, composerImpl)
                    composerImpl.V(-1323940314)
                    val boxKeyHash = composerImpl.P
                    val boxLocals = composerImpl.p()
                    val boxContent = androidx.compose.ui.layout.a.j(modifierCompanion)
                    if (!hasApplier) {
                        kotlin.jvm.internal.p_2.F()
                        throw NullPointerException()
                    }
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    rd0.i0_2.Z(composerImpl, boxMeasurePolicy, setMeasurePolicy)
                    rd0.i0_2.Z(composerImpl, boxLocals, setLocals)
                    if (composerImpl.O || composerImpl.K() != boxKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    ComposeOutlines.materializeContent(composerImpl, boxContent, composerImpl, 0, 2058660585)
                    composerImpl.V(-1181858481)
                    // Placeholder is shown only while the field is empty.
                    if (placeholder != null && fieldText.length == 0) {
                        val textStyle = (composerImpl.m(ThemeLocals.LocalTypography) as AppTypography).inputTextStyle
                        v0.m6_2.b(
                            placeholder, null, (composerImpl.m(colorsLocal) as AppColors).placeholderColor, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, textStyle, composerImpl, 0, 0, 65530
                        )
                    }
                    composerImpl.t(false)
                    // Only the inner field's change bits are passed on so its own skipping stays
                    // accurate.
                    ComposeOutlines.invokeContent(changed and 0xe, innerTextField, composerImpl, false, true)
                    // Closes the box and row nodes and groups opened above in reverse order; the
                    // following t(false) calls close the outer groups.
                    ComposeOutlines.endGroups(composerImpl, false, false, false, true)
                    composerImpl.t(false)
                    composerImpl.t(false)
                }
                return Unit
            }
        }
    }
}
