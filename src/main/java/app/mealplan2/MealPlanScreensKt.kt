@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, org.koin.core.annotation.KoinInternalApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package app.mealplan2

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import analytics.AnalyticsQualifiers
import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.platform.LocalContext
import app.analytics3.CartViewModel
import colors.AppColors
import app.theme.BaseColors
import colors.TextColors
import e0.u_2
import kotlinx.datetime.LocalDate as w_2
import indicators.IndicatorLambda
import initializers.InitLambda
import labels.LabelRestartLambda
import app.mealplan2.PlanScreenWrapper
import providers.IndexedProvider
import providers.StateProvider
import recompose.ModifierRestartLambda
import recompose.RestartLambda
import restorers.RestoreLambda
import savers.SaveLambda
import tabitems.TabItemsLambda
import theme.AppTheme
import typography.AppTypography
import app.chart.h6_2
import androidx.compose.runtime.MutableState as g1_2
import androidx.compose.runtime.State as n3_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight

/**
 * Saver pair used by the saveable expanded items state: the save lambda writes the value into the
 * saved bundle and the restore lambda rebuilds it after recreation.
 */
val stateSaver: androidx.compose.runtime.saveable.Saver<*, *> = run {
    val saveLambda = SaveLambda(17)
    val restoreLambda = RestoreLambda(14)
    androidx.compose.runtime.saveable.mapSaver(saveLambda, restoreLambda)
}

/**
 * TopBar is a composable function that displays a tab row.
 * @param modifier The modifier for the TopBar.
 * @param state The PlanScreenWrapper object.
 * @param onClick The function to handle click events.
 * @param composer: A Composer object typically of type ComposerImpl that is responsible for
 *                  the composition of UI elements in Jetpack Compose.
 * @param changed: An integer representing changes in the state of a Composable.
 * @param defaultBits: An integer where each bit represents whether each parameter of the
 *                     Composable function should be the default value.
 */
fun TopBar(
    modifier: androidx.compose.ui.Modifier?,
    state: PlanScreenWrapper?,
    onClick: Function1<*, *>?,
    composer: androidx.compose.runtime.Composer?,
    changed: Int,
    defaultBits: Int
) {
    val composer = composer as androidx.compose.runtime.Composer
    composer.startRestartGroup(-660871958)
    // If the first bit of defaultBits is set, the modifier will be set to the default value
    val modifierDefault = defaultBits and 1
    var dirty: Int
    var currentModifier: androidx.compose.ui.Modifier?
    if (modifierDefault != 0) {
        // A defaulted parameter is reported as static (6), so it never forces recomposition on its
        // own.
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 0xe) == 0) {
        currentModifier = modifier
        // When the caller gave no change information for this slot, the modifier is compared
        // against the stored value here; 4 marks it changed, 2 unchanged.
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        currentModifier = modifier
        dirty = changed
    }
    if ((defaultBits and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(state)) 32 else 16)
    }
    if ((defaultBits and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
    }
    // Skip when no input changed since the last composition
    if ((dirty and 0x2db) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val defaultModifier = androidx.compose.ui.Modifier
        if (modifierDefault != 0) {
            currentModifier = defaultModifier
        }
        composer.startReplaceGroup(-1630981468)
        // The state slot reads 32 only when state differs from the last composition, which forces
        // the selected-index holder to be rebuilt for the new state.
        val stateChanged = (dirty and 0x70) == 32
        var cachedSelectedIndex = composer.rememberedValue()
        // The remembered holder is reused across recompositions; it is created on first
        // composition (empty slot) or when state changes, so a new state never shows a stale
        // index.
        if (stateChanged || cachedSelectedIndex === androidx.compose.runtime.Composer.Empty) {
            cachedSelectedIndex = derivedStateOf(IndexedProvider(14, state))
            composer.updateRememberedValue(cachedSelectedIndex)
        }
        val selectedIndexState = cachedSelectedIndex as n3_2<*>
        composer.endReplaceGroup()
        val boxModifier = currentModifier!!.fillMaxWidth(1.0f).padding(androidx.compose.ui.unit.Dp(16f))
        composer.startReplaceGroup(733328855)
        val measurePolicy = u_2.c(androidx.compose.ui.Alignment.TopStart, false, composer)
        composer.startReplaceGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
        val skippableContent = androidx.compose.ui.layout.a.j(boxModifier)
        // The node can only be emitted into the expected applier type; anything else aborts
        // composition with an exception.
        if (composer.applier !is androidx.compose.runtime.Applier<*>) {
            androidx.compose.runtime.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // While inserting, the layout node is created; on recomposition the existing node is
        // reused and only its properties are updated.
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        // The composite key hash is written on insertion or when it no longer matches the stored
        // one, keeping state restoration keys in step with the node.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            xd0.u_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        xd0.u_2.z(composer, skippableContent, composer, 0, 2058660585)
        val clippedModifier = defaultModifier.fillMaxWidth(1.0f).clip(androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(20f)))
        (composer.consume(AppTheme.LocalColors) as AppColors).base
        val tabRowModifier = clippedModifier.background(BaseColors.tabBackground, androidx.compose.ui.graphics.RectangleShape).padding(androidx.compose.ui.unit.Dp(4f))
        // The tab row reads the index from remembered state, so a change to it recomposes the row
        // without rebuilding this holder.
        val selectedIndex = (selectedIndexState.value as Number).toInt()
        val tabRowColor = androidx.compose.ui.graphics.Color.Transparent
        h6_2.a(selectedIndex, tabRowModifier, tabRowColor, tabRowColor,
            composableLambda(composer, -2064688760, true, IndicatorLambda(selectedIndexState, 1)), MealPlanSlots.tabDivider,
            composableLambda(composer, -391640184, true, TabItemsLambda(4, onClick)), composer, 1797504, 0)
        xd0.u_2.A(composer, false, true, false, false)
    }
    // The scope exists only when this call can be restarted; the lambda re-invokes TopBar with the
    // original arguments and change flags.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartLambda(currentModifier, state, onClick, changed, defaultBits, 9))
    }
}

fun MealPlanScreen(
    enabled: Boolean,
    viewModel: CartViewModel?,
    navigateToWorkout: Function1<*, *>,
    onInfoClicked: Function1<*, *>,
    navigateToMealPlanPaywall: Function0<*>,
    navigateToCompleteMealPlanQuiz: Function0<*>,
    navigateToPaywall: Function0<*>,
    onRecipeClick: Function2<*, *, *>,
    onShoppingListClick: Function0<*>,
    analytics: AnalyticsQualifiers?,
    currentDate: w_2,
    composer: androidx.compose.runtime.Composer?,
    changed: Int,
    changedFlags: Int,
    defaultBits: Int
) {
    val composer = composer as androidx.compose.runtime.Composer
    composer.startRestartGroup(-1320257217)
    val enabled = if ((defaultBits and 1) != 0) true else enabled
    val dirty: Int
    val resolvedViewModel: CartViewModel
    if ((defaultBits and 2) != 0) {
        // Resolve the view model from the current ViewModelStoreOwner
        composer.startReplaceGroup(-1614864554)
        // Composing this screen with a defaulted view model requires a ViewModelStoreOwner in the
        // composition; without one it fails with IllegalStateException.
        val storeOwner = z4.b_2.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                .toString())
        val creationExtras = y60.b_2.L0(storeOwner, composer)
        val scope = mf0.b_2.b(composer)
        val createdViewModel = org.koin.viewmodel.resolveViewModel(CartViewModel::class, storeOwner.viewModelStore, null, creationExtras,
            null, scope, null)
        composer.endReplaceGroup()
        resolvedViewModel = createdViewModel as CartViewModel
        // When the view model is resolved here rather than passed in, its change bits (slot 4-6)
        // are cleared so the freshly resolved instance is not treated as a caller-supplied change.
        dirty = changed and 0x70.inv()
    } else {
        resolvedViewModel = viewModel as CartViewModel
        dirty = changed
    }
    val verticalPadding = 28f
    val days = r.f_2.I(resolvedViewModel.daysState, composer)
    val access = r.f_2.I(resolvedViewModel.accessState, composer)
    val header = r.f_2.I(resolvedViewModel.headerState, composer)
    composer.startReplaceGroup(-361690263)
    var cachedHeaderProvider = composer.rememberedValue()
    val empty = androidx.compose.runtime.Composer.Empty
    // Each callback below is built once per composition slot and then reused, so children receive
    // the same function instance and can skip recomposition. They capture the view model resolved
    // on first composition and are never rebuilt for a new one.
    if (cachedHeaderProvider === empty) {
        cachedHeaderProvider = StateProvider(header, 16)
        composer.updateRememberedValue(cachedHeaderProvider)
    }
    val headerProvider = cachedHeaderProvider as Function0<*>
    composer.endReplaceGroup()
    val resources: Resources = (composer.consume(LocalContext) as Context).resources
    composer.startReplaceGroup(-361686175)
    var cachedFirstAction = composer.rememberedValue()
    if (cachedFirstAction === empty) {
        cachedFirstAction = ViewModelAction(resolvedViewModel, 0)
        composer.updateRememberedValue(cachedFirstAction)
    }
    val firstAction = cachedFirstAction as Function0<*>
    composer.endReplaceGroup()
    composer.startReplaceGroup(-361683388)
    var cachedFirstCallback = composer.rememberedValue()
    if (cachedFirstCallback === empty) {
        cachedFirstCallback = ViewModelCallback(resolvedViewModel, 0)
        composer.updateRememberedValue(cachedFirstCallback)
    }
    val firstCallback = cachedFirstCallback as Function1<*, *>
    composer.endReplaceGroup()
    composer.startReplaceGroup(-361680568)
    var cachedSecondCallback = composer.rememberedValue()
    if (cachedSecondCallback === empty) {
        cachedSecondCallback = ViewModelCallback(resolvedViewModel, 1)
        composer.updateRememberedValue(cachedSecondCallback)
    }
    val secondCallback = cachedSecondCallback as Function1<*, *>
    composer.endReplaceGroup()
    composer.startReplaceGroup(-361677624)
    var cachedThirdCallback = composer.rememberedValue()
    if (cachedThirdCallback === empty) {
        cachedThirdCallback = ViewModelCallback(resolvedViewModel, 2)
        composer.updateRememberedValue(cachedThirdCallback)
    }
    val thirdCallback = cachedThirdCallback as Function1<*, *>
    composer.endReplaceGroup()
    composer.startReplaceGroup(-361674428)
    var cachedFourthCallback = composer.rememberedValue()
    if (cachedFourthCallback === empty) {
        cachedFourthCallback = ViewModelCallback(resolvedViewModel, 3)
        composer.updateRememberedValue(cachedFourthCallback)
    }
    val fourthCallback = cachedFourthCallback as Function1<*, *>
    composer.endReplaceGroup()
    composer.startReplaceGroup(-361670968)
    var cachedFifthCallback = composer.rememberedValue()
    if (cachedFifthCallback === empty) {
        cachedFifthCallback = ViewModelCallback(resolvedViewModel, 4)
        composer.updateRememberedValue(cachedFifthCallback)
    }
    val fifthCallback = cachedFifthCallback as Function1<*, *>
    composer.endReplaceGroup()
    composer.startReplaceGroup(-361668059)
    var cachedSixthCallback = composer.rememberedValue()
    if (cachedSixthCallback === empty) {
        cachedSixthCallback = ViewModelCallback(resolvedViewModel, 5)
        composer.updateRememberedValue(cachedSixthCallback)
    }
    val sixthCallback = cachedSixthCallback as Function1<*, *>
    composer.endReplaceGroup()
    composer.startReplaceGroup(-361665271)
    var cachedSecondAction = composer.rememberedValue()
    if (cachedSecondAction === empty) {
        cachedSecondAction = ViewModelAction(resolvedViewModel, 1)
        composer.updateRememberedValue(cachedSecondAction)
    }
    val secondAction = cachedSecondAction as Function0<*>
    composer.endReplaceGroup()
    composer.startReplaceGroup(-361662609)
    var cachedResourcesProvider = composer.rememberedValue()
    // The provider captures the Resources read on first composition and keeps it afterwards, even
    // if the configuration changes.
    if (cachedResourcesProvider === empty) {
        cachedResourcesProvider = IndexedProvider(15, resources)
        composer.updateRememberedValue(cachedResourcesProvider)
    }
    val resourcesProvider = cachedResourcesProvider as Function0<*>
    composer.endReplaceGroup()
    // Expanded items are kept in saveable state using stateSaver, so they survive recreation of
    // the host.
    val expandedItems = x0.t_2.rememberSaveable(arrayOf<Any>(), stateSaver, null, InitLambda(5), composer, 4) as androidx.compose.runtime.snapshots.SnapshotStateMap<*, *>
    composer.startReplaceGroup(-361647940)
    var cachedDaysProvider = composer.rememberedValue()
    if (cachedDaysProvider === empty) {
        cachedDaysProvider = StateProvider(days, 17)
        composer.updateRememberedValue(cachedDaysProvider)
    }
    val daysProvider = cachedDaysProvider as Function0<*>
    composer.endReplaceGroup()
    val rememberedState = x0.t_2.rememberSaveable(arrayOf<Any>(), null, null, InitLambda(6), composer, 6) as g1_2<*>
    val plan = r.f_2.I(resolvedViewModel.planState, composer)
    val cart = r.f_2.I(resolvedViewModel.cartState, composer)
    val progress = r.f_2.I(resolvedViewModel.progressState, composer)
    val workout = r.f_2.I(resolvedViewModel.workoutState, composer)
    val recipes = r.f_2.I(resolvedViewModel.recipesState, composer)
    val quiz = r.f_2.I(resolvedViewModel.quizState, composer)
    composer.startReplaceGroup(-361626060)
    // The effect restarts whenever the days state or the expanded items change
    val keysChanged = composer.changed(days) or composer.changed(expandedItems)
    var cachedEffect = composer.rememberedValue()
    if (keysChanged || cachedEffect === empty) {
        cachedEffect = MealPlanLaunchedEffect(days, expandedItems, null)
        composer.updateRememberedValue(cachedEffect)
    }
    val syncEffect = cachedEffect as Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>
    composer.endReplaceGroup()
    // Keyed on Unit, the launch effect keeps running across recompositions; a new effect lambda
    // takes over only when the cached one above is replaced.
    x0.t_2.o(Unit, syncEffect, composer)
    // The list gets 28 top padding as an outer modifier and 28 vertical content padding inside.
    // The shifted dirty bits pass the enabled flag's change state on to the list's own slot for
    // it.
    f0.l_2.a(n20.n_2.f0(androidx.compose.ui.Modifier.fillMaxWidth(1.0f),
            androidx.compose.foundation.layout.PaddingValues(top = androidx.compose.ui.unit.Dp(verticalPadding))), null,
        androidx.compose.foundation.layout.PaddingValues(vertical = androidx.compose.ui.unit.Dp(verticalPadding)), false, null, null, null, enabled,
        MealPlanListContent(daysProvider, resolvedViewModel, expandedItems, onRecipeClick, firstAction,
            resourcesProvider, headerProvider, onInfoClicked, firstCallback, secondCallback, thirdCallback,
            fourthCallback, fifthCallback, sixthCallback, secondAction, recipes, rememberedState, progress, workout,
            currentDate, navigateToWorkout, analytics, navigateToPaywall, plan, navigateToMealPlanPaywall,
            navigateToCompleteMealPlanQuiz, access, cart, quiz, onShoppingListClick), composer,
        ((dirty shl 21) and 0x1c00000) or 0x180, 122)
    // The restart lambda re-invokes the screen with the resolved view model, so a restart reuses
    // the same instance instead of resolving again.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(MealPlanScreenRestart(enabled, resolvedViewModel, navigateToWorkout, onInfoClicked,
            navigateToMealPlanPaywall, navigateToCompleteMealPlanQuiz, navigateToPaywall, onRecipeClick,
            onShoppingListClick, analytics, currentDate, changed, changedFlags, defaultBits))
    }
}

/**
 * Label is a composable function that displays a label.
 * @param modifier The modifier for the Label.
 * @param textRes The string resource shown by the Label.
 * @param composer: A Composer object typically of type ComposerImpl that is responsible for
 *                  the composition of UI elements in Jetpack Compose.
 * @param changed: An integer representing changes in the state of a Composable.
 * @param defaultBits: An integer where each bit represents whether each parameter of the
 *                     Composable function should be the default value.
 */
fun Label(
    modifier: androidx.compose.ui.Modifier?,
    textRes: Int,
    composer: androidx.compose.runtime.Composer?,
    changed: Int,
    defaultBits: Int
) {
    val composer = composer as androidx.compose.runtime.Composer
    composer.startRestartGroup(1626066955)
    // If the first bit of defaultBits is set, the modifier will be set to the default value
    val modifierDefault = defaultBits and 1
    var dirty: Int
    var currentModifier: androidx.compose.ui.Modifier?
    if (modifierDefault != 0) {
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 0xe) == 0) {
        currentModifier = modifier
        dirty = changed or (if (composer.changed(modifier)) 4 else 2)
    } else {
        currentModifier = modifier
        dirty = changed
    }
    if ((defaultBits and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(textRes)) 32 else 16)
    }
    // Skip when no input changed since the last composition
    if ((dirty and 0x5b) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            currentModifier = androidx.compose.ui.Modifier
        }
        val textModifier = currentModifier!!.fillMaxSize(1.0f).wrapContentHeight(androidx.compose.ui.Alignment.CenterVertically).padding(vertical = androidx.compose.ui.unit.Dp(8f))
        val label = q20.i_2.I0(textRes, composer)
        val labelStyle = (composer.consume(AppTheme.LocalTypography) as AppTypography).labelStyle
        (composer.consume(AppTheme.LocalColors) as AppColors).text
        // The label is drawn with at most 3 lines using the theme label style and label color.
        p20.d_2.n0(label, textModifier, TextColors.label, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, 0,
            null, labelStyle, composer, 0, 0, 65016)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LabelRestartLambda(currentModifier, textRes, changed, defaultBits, 1))
    }
}

/**
 * Divider is a composable function that displays a full-width box with a rounded border.
 * @param modifier The modifier for the Divider.
 * @param composer: A Composer object typically of type ComposerImpl that is responsible for
 *                  the composition of UI elements in Jetpack Compose.
 * @param changed: An integer representing changes in the state of a Composable.
 * @param defaultBits: An integer where each bit represents whether each parameter of the
 *                     Composable function should be the default value.
 */
fun Divider(
    modifier: androidx.compose.ui.Modifier?,
    composer: androidx.compose.runtime.Composer?,
    changed: Int,
    defaultBits: Int
) {
    val composer = composer as androidx.compose.runtime.Composer
    composer.startRestartGroup(-346425658)
    // If the first bit of defaultBits is set, the modifier will be set to the default value
    val modifierDefault = defaultBits and 1
    var currentModifier = modifier
    val dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composer.changed(currentModifier)) 4 else 2) or changed
    } else {
        changed
    }
    // Skip when no input changed since the last composition
    if ((dirty and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            currentModifier = androidx.compose.ui.Modifier
        }
        val fullWidthModifier = currentModifier!!.fillMaxSize(1.0f)
        (composer.consume(AppTheme.LocalColors) as AppColors).base
        // An empty box whose 2-wide border, rounded with radius 16, forms the visible divider.
        u_2.a(fullWidthModifier.border(androidx.compose.ui.unit.Dp(2f), BaseColors.border, androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(16f))), composer, 0)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ModifierRestartLambda(currentModifier, changed, defaultBits, 2))
    }
}
