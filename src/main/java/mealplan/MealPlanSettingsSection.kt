/*
 * Draws settings rows, sheet or pager bar bodies, and a bordered text field from one Function3
 * class whose five untyped fields mean different things per variant. Each branch casts the fields
 * back to the types it expects, so the captures must be placed to suit the chosen variant or a
 * ClassCastException is thrown when that branch composes. Callbacks are remembered and rebuilt
 * only when the instance they depend on changes. Replace groups and layout nodes are opened and
 * closed in a fixed nested order that the slot table relies on across recompositions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package mealplan

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn

// Shared composable body; variant selects which captured values are used and how:
// 0 = meal plan settings rows, 1 and 2 = animated visibility content, otherwise a text field decoration.
class MealPlanSettingsSection : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Set once at construction. Both invoke and animatedVisibilityContent branch on it, so the
     * meaning of the five fields below depends entirely on this value.
     */
    @JvmField val variant: Int
    /**
     * Untyped captures whose meaning changes per variant. Each branch casts them back to the types
     * it needs.
     */
    @JvmField val first: Any?
    @JvmField val third: Any?
    @JvmField val second: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?

    constructor(
        pagerController: PagerController,
        stepsViewModel: StepsViewModel,
        onNavigate: Function0<Unit>,
        firstState: androidx.compose.runtime.MutableState<*>,
        secondState: androidx.compose.runtime.MutableState<*>
    ) {
        // Argument order differs from field order: stepsViewModel goes into third and onNavigate
        // into second, which is the layout the pager bar branch reads.
        variant = 2
        first = pagerController
        third = stepsViewModel
        second = onNavigate
        fourth = firstState
        fifth = secondState
    }

    /**
     * General constructor that takes the five captures in field order plus the variant; it applies
     * no typing, so any mix of values is accepted until a branch casts them.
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
     * Variant 1 builds a sheet; any other variant builds the pager navigation bar, and invoke only
     * passes variant 2 here.
     */
    fun animatedVisibilityContent(scope: androidx.compose.animation.AnimatedVisibilityScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Sentinel returned by rememberedValue while a slot holds nothing yet; each remember below
        // compares against it by identity.
        val empty = androidx.compose.runtime.Composer.Empty
        when (variant) {
            1 -> {
                val composerImpl = composer
                composerImpl.startReplaceGroup(2144938997)
                val visibilityState = first as androidx.compose.runtime.State<*>
                val stateChanged = composerImpl.changed(visibilityState)
                var dismissAction = composerImpl.rememberedValue()
                // The dismiss callback is rebuilt only when the visibility state instance changes
                // or the slot is empty, so plain recompositions reuse the same lambda instance.
                if (stateChanged || dismissAction === empty) {
                    dismissAction = StateHandler(visibilityState, 15)
                    composerImpl.updateRememberedValue(dismissAction)
                }
                val onDismiss = dismissAction as Function0<Unit>
                // Closes the group opened just above; every startReplaceGroup must be matched by endReplaceGroup or
                // the group structure breaks.
                composerImpl.endReplaceGroup()
                // Slot layout for variant 1: second is the sheet view model, third a Context,
                // fourth the sheet text and fifth a mutable state, and all four feed SheetContent.
                val sheetViewModel = second as SheetViewModel
                val context = third as Context
                val sheetText = fourth as String
                val sheetState = fifth as androidx.compose.runtime.MutableState<*>
                // The sheet receives the remembered dismiss callback, content built from the
                // captures, and a SheetHandler tied to the same sheet view model.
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
                val previousText = q20.i_2.I0(R.string.prev_button, composer)
                val nextText = q20.i_2.I0(R.string.next_button, composer)
                // Slot layout for this branch: first is the pager, second the navigate callback,
                // third the steps view model, fourth and fifth two states. first must be a
                // PagerControllerImpl even though the convenience constructor accepts any
                // PagerController. The back and forward flags are read again on every composition.
                val pagerController = first as PagerControllerImpl
                val canGoBack = pagerController.canGoBack()
                val canGoForward = pagerController.canGoForward()
                // Sizes the bar to the minimum intrinsic width of its content instead of filling
                // the parent.
                val modifier = androidx.compose.ui.Modifier.width(androidx.compose.foundation.layout.IntrinsicSize.Min)
                val composerImpl = composer
                composerImpl.startReplaceGroup(1154942380)
                val stepsViewModel = third as StepsViewModel
                // Four remembered callbacks follow, each in its own group and each rebuilt only
                // when the steps view model instance changes. Remembered slots are matched by
                // position, so their order must stay the same.
                val firstChanged = composerImpl.changed(stepsViewModel)
                val onNavigate = second as Function0<Unit>
                var firstRemembered = composerImpl.rememberedValue()
                if (firstChanged || firstRemembered === empty) {
                    // StepAction indices 0, 1 and 2 give three distinct callbacks over the same
                    // view model and navigate callback, and they become the first three arguments
                    // of the bar.
                    firstRemembered = StepAction(stepsViewModel, onNavigate, 0)
                    composerImpl.updateRememberedValue(firstRemembered)
                }
                val firstAction = firstRemembered as Function0<Unit>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(1154946892)
                val secondChanged = composerImpl.changed(stepsViewModel)
                var secondRemembered = composerImpl.rememberedValue()
                if (secondChanged || secondRemembered === empty) {
                    secondRemembered = StepAction(stepsViewModel, onNavigate, 1)
                    composerImpl.updateRememberedValue(secondRemembered)
                }
                val secondAction = secondRemembered as Function0<Unit>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(1154951404)
                val thirdChanged = composerImpl.changed(stepsViewModel)
                var thirdRemembered = composerImpl.rememberedValue()
                if (thirdChanged || thirdRemembered === empty) {
                    thirdRemembered = StepAction(stepsViewModel, onNavigate, 2)
                    composerImpl.updateRememberedValue(thirdRemembered)
                }
                val thirdAction = thirdRemembered as Function0<Unit>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(1154956004)
                val fourthChanged = composerImpl.changed(stepsViewModel)
                // This remember is keyed only on the steps view model, so a new pair of states
                // with the same view model keeps reusing the callback built earlier.
                val firstState = fourth as androidx.compose.runtime.MutableState<*>
                val secondState = fifth as androidx.compose.runtime.MutableState<*>
                var fourthRemembered = composerImpl.rememberedValue()
                if (fourthChanged || fourthRemembered === empty) {
                    fourthRemembered = StepStateAction(stepsViewModel, firstState, secondState, 0)
                    composerImpl.updateRememberedValue(fourthRemembered)
                }
                val completeAction = fourthRemembered as Function0<Unit>
                composerImpl.endReplaceGroup()
                // The bar receives both enable flags computed above, so its buttons reflect the
                // pager position at this composition.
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

    /**
     * Compose calls this with a receiver, a composer and changed flags. Every branch returns Unit.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                // The body is skipped only when the composer can skip and the masked bits equal
                // exactly 16. For changed = 16 the mask gives 16 and the rows are skipped; for
                // changed = 17 it gives 17, so the set force bit makes the rows recompose.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val preferenceTitle = q20.i_2.I0(R.string.meal_preference_settings, composer)
                    // Slot layout for variant 0: first holds the settings data, second, third and
                    // fourth hold the three row click handlers, and fifth holds the view model.
                    val preferences = first as TrackerSettingsData
                    val mealPreference = preferences.mealPreference
                    // A missing meal preference gives no resource id, and the row then falls back
                    // to the placeholder text.
                    val preferenceRes: Int? = if (mealPreference != null) {
                        mealPreferenceTitleRes(mealPreference)
                    } else {
                        null
                    }
                    val composerImpl = composer
                    // The conditional lookup sits in its own replace group so the slot table stays
                    // consistent whether or not the lookup runs.
                    composerImpl.startReplaceGroup(719607277)
                    val preferenceValue: String? = if (preferenceRes == null) {
                        null
                    } else {
                        q20.i_2.I0(preferenceRes, composerImpl)
                    }
                    composerImpl.endReplaceGroup()
                    // Fixed fallback text used whenever the value is absent; the other two rows
                    // use the same literal.
                    val preferenceText = preferenceValue ?: "\u2014\u2014\u2014\u2014"
                    val onMealPreferencesClick = second as Function0<Unit>
                    val viewModel = fifth as DalbeLioViewModel
                    // Each row gets its own click handler from the captures and a
                    // SettingsRowAction built from the view model with row index 1, 2 or 3.
                    SettingsRow(
                        null, R.drawable.ic_meal_preference, preferenceTitle, preferenceText, false,
                        onMealPreferencesClick, SettingsRowAction(viewModel, 1), composerImpl, 0, 17
                    )
                    val restrictionsTitle = q20.i_2.I0(R.string.restrictions_settings, composerImpl)
                    composerImpl.startReplaceGroup(719621662)
                    // Three outcomes: null restrictions fall back to the placeholder, an empty
                    // list shows the none title, and a non-empty list shows every title joined
                    // together.
                    val restrictions = preferences.restrictions
                    val restrictionsValue: String?
                    if (restrictions == null) {
                        restrictionsValue = null
                    } else if (restrictions.isEmpty()) {
                        restrictionsValue = ComposeOutlines.stringResourceGroup(
                            composerImpl, -207796692, R.string.mealplan_restriction_none_title, composerImpl, false
                        )
                    } else {
                        composerImpl.startReplaceGroup(-207690176)
                        // Each restriction maps to one title resource, and any value outside the
                        // three listed throws NoWhenBranchMatchedException. For example,
                        // [LactoseFree, GlutenFree] gives two titles in that order.
                        val restrictionTitles = restrictions.map { restriction ->
                            val titleRes = when (restriction) {
                                app.profile.model.DietaryRestriction.LactoseFree -> R.string.mealplan_restriction_lactose_title
                                app.profile.model.DietaryRestriction.GlutenFree -> R.string.mealplan_restriction_gluten_title
                                app.profile.model.DietaryRestriction.Unknown -> R.string.unknown_type
                                else -> throw NoWhenBranchMatchedException()
                            }
                            q20.i_2.I0(titleRes, composerImpl)
                        }
                        // joinToString uses its default separator, so two titles become one string
                        // joined by a comma and a space, with each title passed through
                        // StringMapper(28) first.
                        restrictionsValue = restrictionTitles.joinToString(transform = StringMapper(28))
                        composerImpl.endReplaceGroup()
                    }
                    // Closes the outer restrictions group opened before the null check, after any
                    // of the three outcomes.
                    composerImpl.endReplaceGroup()
                    SettingsRow(
                        null, R.drawable.ic_restrictions, restrictionsTitle,
                        restrictionsValue ?: "\u2014\u2014\u2014\u2014",
                        false, third as Function0<Unit>, SettingsRowAction(viewModel, 2), composerImpl, 0, 17
                    )
                    val mealsPerDayTitle = q20.i_2.I0(R.string.meals_per_day_settings, composerImpl)
                    val mealsPerDay = preferences.mealsPerDay
                    // Same pattern as meal preference: a null count skips the lookup, and the
                    // third row, wired to the fourth capture and index 3, shows the placeholder.
                    val mealsPerDayRes: Int? = if (mealsPerDay != null) {
                        mealsPerDayTitleRes(mealsPerDay)
                    } else {
                        null
                    }
                    composerImpl.startReplaceGroup(719643757)
                    val mealsPerDayValue: String? = if (mealsPerDayRes == null) {
                        null
                    } else {
                        q20.i_2.I0(mealsPerDayRes, composerImpl)
                    }
                    composerImpl.endReplaceGroup()
                    SettingsRow(
                        null, R.drawable.ic_meals_per_day, mealsPerDayTitle,
                        mealsPerDayValue ?: "\u2014\u2014\u2014\u2014",
                        false, fourth as Function0<Unit>, SettingsRowAction(viewModel, 3), composerImpl, 0, 17
                    )
                }
                return Unit
            }
            1 -> {
                // Variants 1 and 2 share this call; animatedVisibilityContent tells them apart by
                // variant.
                animatedVisibilityContent(receiver as androidx.compose.animation.AnimatedVisibilityScope, composerArg as androidx.compose.runtime.Composer, (changedArg as Number).toInt())
                return Unit
            }
            2 -> {
                animatedVisibilityContent(receiver as androidx.compose.animation.AnimatedVisibilityScope, composerArg as androidx.compose.runtime.Composer, (changedArg as Number).toInt())
                return Unit
            }
            else -> {
                // Slot layout for the decoration: first the vertical alignment, second an optional
                // fixed height, third the focus state, fourth an optional placeholder and fifth
                // the current text. The receiver is the inner text field composable to place
                // inside.
                val innerTextField = receiver as Function2<androidx.compose.runtime.Composer, Int, Unit>
                val composer = composerArg as androidx.compose.runtime.Composer
                var changed = (changedArg as Number).toInt()
                // When bits 1 to 3, the receiver's change state, are unset, the instance is
                // checked: 4 marks it changed and 2 unchanged. For example, changed = 16 with the
                // same instance becomes 18.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.changedInstance(innerTextField)) 4 else 2
                }
                // With the mask 0x5b, changed = 18 masks to 18, so the body is skipped if the
                // composer allows it. A new instance gives 16 or 4 = 20, which masks to 16, and
                // 19, with the force bit set, masks to 19; both recompose.
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifierCompanion = androidx.compose.ui.Modifier
                    modifierCompanion.fillMaxWidth()
                    val fieldHeight = second as androidx.compose.ui.unit.Dp?
                    // Fixed height when given, otherwise a 56 minimum height.
                    val sizedModifier = (if (fieldHeight != null) {
                            modifierCompanion.height(androidx.compose.ui.unit.Dp(fieldHeight.value))
                        } else {
                            modifierCompanion.heightIn(min = androidx.compose.ui.unit.Dp(56f))
                        }).fillMaxWidth(1.0f)
                    val focusedState = third as androidx.compose.runtime.MutableState<*>
                    // Reads the Boolean in third: a 2 dp border when focused and 1 dp otherwise.
                    // The same flag also chooses the background below.
                    val borderWidth = if (focusedState.value as Boolean) 2f else 1f
                    val colorsLocal = ThemeLocals.LocalColors
                    val composerImpl = composer
                    val borderColor = (composerImpl.consume(colorsLocal) as AppColors).borderColor
                    val shapesLocal = ThemeLocals.LocalShapes
                    // Border and clip both use the theme's input shape. Clip comes before
                    // background, so the rectangular fill is trimmed to that shape, and padding of
                    // 20 dp horizontal and 16 dp vertical comes last so content sits inside the
                    // border.
                    val clippedModifier = sizedModifier.border(
                        androidx.compose.ui.unit.Dp(borderWidth), borderColor,
                        (composerImpl.consume(shapesLocal) as AppShapes).inputShape
                    ).clip((composerImpl.consume(shapesLocal) as AppShapes).inputShape)
                    composerImpl.startReplaceGroup(-567697107)
                    // Focused fields get the theme focus color at 15% alpha; unfocused ones stay
                    // transparent.
                    val backgroundColor = if (focusedState.value as Boolean) {
                        (composerImpl.consume(colorsLocal) as AppColors).focusColor.copy(alpha = 0.15f)
                    } else {
                        androidx.compose.ui.graphics.Color.Transparent
                    }
                    composerImpl.endReplaceGroup()
                    val paddedModifier = clippedModifier.background(backgroundColor, androidx.compose.ui.graphics.RectangleShape).padding(androidx.compose.ui.unit.Dp(20f), androidx.compose.ui.unit.Dp(16f))
                    val verticalAlignment = first as androidx.compose.ui.Alignment.Vertical
                    val placeholder = fourth as String?
                    val fieldText = fifth as String
                    composerImpl.startReplaceGroup(693286680)
                    // The row measure policy is built from Arrangement.Start and the captured
                    // vertical alignment, and the row carries the decorated modifier.
                    val rowMeasurePolicy = e0.s1_2.a(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, composerImpl)
                    composerImpl.startReplaceGroup(-1323940314)
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    val rowContent = androidx.compose.ui.layout.a.j(paddedModifier)
                    // Emitting nodes needs the composer's applier to be of the expected type;
                    // otherwise invalidApplier is called before any node is created.
                    val hasApplier = composerImpl.applier is androidx.compose.runtime.Applier<*>
                    if (!hasApplier) {
                        androidx.compose.runtime.invalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    // On first composition a new layout node is created; on later compositions the
                    // existing node is reused and only its properties are set again.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowMeasurePolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only while inserting or when it differs
                    // from the remembered value, so a recomposition with an unchanged key skips
                    // the write.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        xd0.u_2.u(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    xd0.u_2.z(composerImpl, rowContent, composerImpl, 0, 2058660585)
                    composerImpl.startReplaceGroup(733328855)
                    // An inner node with TopStart alignment and a plain Modifier hosts the
                    // placeholder and then the inner text field, emitted one after the other.
                    val boxMeasurePolicy = e0.u_2.c(androidx.compose.ui.Alignment.TopStart, false, composerImpl)
                    composerImpl.startReplaceGroup(-1323940314)
                    val boxKeyHash = composerImpl.compoundKeyHash
                    val boxLocals = composerImpl.currentCompositionLocalMap
                    val boxContent = androidx.compose.ui.layout.a.j(modifierCompanion)
                    if (!hasApplier) {
                        androidx.compose.runtime.invalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxMeasurePolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        xd0.u_2.u(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    xd0.u_2.z(composerImpl, boxContent, composerImpl, 0, 2058660585)
                    composerImpl.startReplaceGroup(-1181858481)
                    // Placeholder is shown only while the field is empty.
                    if (placeholder != null && fieldText.length == 0) {
                        // The placeholder is drawn with the theme's input text style and
                        // placeholder color.
                        val textStyle = (composerImpl.consume(ThemeLocals.LocalTypography) as AppTypography).inputTextStyle
                        v0.m6_2.b(
                            placeholder, null, (composerImpl.consume(colorsLocal) as AppColors).placeholderColor, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, textStyle, composerImpl, 0, 0, 65530
                        )
                    }
                    composerImpl.endReplaceGroup()
                    // The inner text field is emitted after the placeholder in the same node, and
                    // it receives only the receiver's change bits (changed and 0xe).
                    ComposeOutlines.invokeContent(changed and 0xe, innerTextField, composerImpl, false, true)
                    // Closes the box and row nodes and groups opened above in reverse order; the
                    // following endReplaceGroup calls close the outer groups.
                    xd0.u_2.A(composerImpl, false, false, false, true)
                    composerImpl.endReplaceGroup()
                    composerImpl.endReplaceGroup()
                }
                return Unit
            }
        }
    }
}
