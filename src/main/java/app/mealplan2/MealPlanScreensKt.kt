package app.mealplan2

import analytics.AnalyticsQualifiers
import android.content.Context
import android.content.res.Resources
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.analytics3.CartViewModel
import colors.AppColors
import app.theme.BaseColors
import colors.TextColors
import e0.u_2
import ee0.w_2
import indicators.IndicatorLambda
import initializers.InitLambda
import labels.LabelRestartLambda
import p1.p0_2
import p1.t_2
import app.mealplan2.PlanScreenWrapper
import providers.IndexedProvider
import providers.StateProvider
import rd0.i0_2
import recompose.ModifierRestartLambda
import recompose.RestartLambda
import restorers.RestoreLambda
import savers.SaveLambda
import tabitems.TabItemsLambda
import theme.AppTheme
import typography.AppTypography
import app.chart.h6_2
import x0.g1_2
import x0.m2_2
import x0.n3_2
import x0.r_2
import app.ui.anim.w0_2

/**
 * Saver pair used by the saveable expanded items state: the save lambda writes the value into the
 * saved bundle and the restore lambda rebuilds it after recreation.
 */
val stateSaver: g1.p_2 = run {
    val saveLambda = SaveLambda(17)
    val restoreLambda = RestoreLambda(14)
    q20.i_2.a0(g1.a(saveLambda, 1), w0_2(restoreLambda, 12))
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
    modifier: j1.p_2?,
    state: PlanScreenWrapper?,
    onClick: Function1<*, *>?,
    composer: x0.n_2?,
    changed: Int,
    defaultBits: Int
) {
    val composer = composer as r_2
    composer.W(-660871958)
    // If the first bit of defaultBits is set, the modifier will be set to the default value
    val modifierDefault = defaultBits and 1
    var dirty: Int
    var currentModifier: j1.p_2?
    if (modifierDefault != 0) {
        // A defaulted parameter is reported as static (6), so it never forces recomposition on its
        // own.
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 0xe) == 0) {
        currentModifier = modifier
        // When the caller gave no change information for this slot, the modifier is compared
        // against the stored value here; 4 marks it changed, 2 unchanged.
        dirty = (if (composer.g(modifier)) 4 else 2) or changed
    } else {
        currentModifier = modifier
        dirty = changed
    }
    if ((defaultBits and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.g(state)) 32 else 16)
    }
    if ((defaultBits and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.i(onClick)) 256 else 128)
    }
    // Skip when no input changed since the last composition
    if ((dirty and 0x2db) == 146 && composer.B()) {
        composer.P()
    } else {
        val defaultModifier = j1.m_2.d
        if (modifierDefault != 0) {
            currentModifier = defaultModifier
        }
        composer.V(-1630981468)
        // The state slot reads 32 only when state differs from the last composition, which forces
        // the selected-index holder to be rebuilt for the new state.
        val stateChanged = (dirty and 0x70) == 32
        var cachedSelectedIndex = composer.K()
        // The remembered holder is reused across recompositions; it is created on first
        // composition (empty slot) or when state changes, so a new state never shows a stale
        // index.
        if (stateChanged || cachedSelectedIndex === x0.m_2.d) {
            cachedSelectedIndex = i0_2.G(IndexedProvider(14, state))
            composer.h0(cachedSelectedIndex)
        }
        val selectedIndexState = cachedSelectedIndex as n3_2
        composer.t(false)
        val boxModifier = androidx.compose.foundation.layout.a.w(
            androidx.compose.foundation.layout.c_2.e(currentModifier, 1.0f), 16f)
        composer.V(733328855)
        val measurePolicy = u_2.c(j1.a.d, false, composer)
        composer.V(-1323940314)
        val compositeKeyHash = composer.P
        val localMap = composer.p()
        val nodeConstructor = e2.k_2.b
        val skippableContent = androidx.compose.ui.layout.a.j(boxModifier)
        // The node can only be emitted into the expected applier type; anything else aborts
        // composition with an exception.
        if (composer.a !is x0.e_2) {
            kotlin.jvm.internal.p_2.F()
            throw NullPointerException()
        }
        composer.Y()
        // While inserting, the layout node is created; on recomposition the existing node is
        // reused and only its properties are updated.
        if (composer.O) {
            composer.o(nodeConstructor)
        } else {
            composer.k0()
        }
        i0_2.Z(composer, measurePolicy, e2.k_2.f)
        i0_2.Z(composer, localMap, e2.k_2.e)
        val setCompositeKeyHash = e2.k_2.i
        // The composite key hash is written on insertion or when it no longer matches the stored
        // one, keeping state restoration keys in step with the node.
        if (composer.O || composer.K() != compositeKeyHash) {
            xd0.u_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        io.sentry.x_2.v(0, skippableContent, m2_2(composer), composer, 2058660585)
        val clippedModifier = androidx.compose.ui.draw.a.c(
            androidx.compose.foundation.layout.c_2.e(defaultModifier, 1.0f), l0.h_2.b(20f))
        (composer.m(AppTheme.LocalColors) as AppColors).base
        val tabRowModifier = androidx.compose.foundation.layout.a.w(
            androidx.compose.foundation.a.f(clippedModifier, BaseColors.tabBackground, p0_2.a), 4f)
        // The tab row reads the index from remembered state, so a change to it recomposes the row
        // without rebuilding this holder.
        val selectedIndex = (selectedIndexState.value as Number).toInt()
        val tabRowColor = t_2.i
        h6_2.a(selectedIndex, tabRowModifier, tabRowColor, tabRowColor,
            df0.a.E(composer, -2064688760, IndicatorLambda(selectedIndexState, 1)), MealPlanSlots.tabDivider,
            df0.a.E(composer, -391640184, TabItemsLambda(4, onClick)), composer, 1797504, 0)
        xd0.u_2.A(composer, false, true, false, false)
    }
    // The scope exists only when this call can be restarted; the lambda re-invokes TopBar with the
    // original arguments and change flags.
    val scope = composer.v()
    if (scope != null) {
        scope.d = RestartLambda(currentModifier, state, onClick, changed, defaultBits, 9)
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
    composer: x0.n_2?,
    changed: Int,
    changedFlags: Int,
    defaultBits: Int
) {
    val composer = composer as r_2
    composer.W(-1320257217)
    val enabled = if ((defaultBits and 1) != 0) true else enabled
    val dirty: Int
    val resolvedViewModel: CartViewModel
    if ((defaultBits and 2) != 0) {
        // Resolve the view model from the current ViewModelStoreOwner
        composer.V(-1614864554)
        // Composing this screen with a defaulted view model requires a ViewModelStoreOwner in the
        // composition; without one it fails with IllegalStateException.
        val storeOwner = z4.b_2.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                .toString())
        val creationExtras = y60.b_2.L0(storeOwner, composer)
        val scope = mf0.b_2.b(composer)
        val createdViewModel = xd0.c_2.u(CartViewModel::class, storeOwner.viewModelStore, null, creationExtras,
            null, scope, null)
        composer.t(false)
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
    composer.V(-361690263)
    var cachedHeaderProvider = composer.K()
    val empty = x0.m_2.d
    // Each callback below is built once per composition slot and then reused, so children receive
    // the same function instance and can skip recomposition. They capture the view model resolved
    // on first composition and are never rebuilt for a new one.
    if (cachedHeaderProvider === empty) {
        cachedHeaderProvider = StateProvider(header, 16)
        composer.h0(cachedHeaderProvider)
    }
    val headerProvider = cachedHeaderProvider as Function0<*>
    composer.t(false)
    val resources: Resources = (composer.m(AndroidCompositionLocals_androidKt.b) as Context).resources
    composer.V(-361686175)
    var cachedFirstAction = composer.K()
    if (cachedFirstAction === empty) {
        cachedFirstAction = ViewModelAction(resolvedViewModel, 0)
        composer.h0(cachedFirstAction)
    }
    val firstAction = cachedFirstAction as Function0<*>
    composer.t(false)
    composer.V(-361683388)
    var cachedFirstCallback = composer.K()
    if (cachedFirstCallback === empty) {
        cachedFirstCallback = ViewModelCallback(resolvedViewModel, 0)
        composer.h0(cachedFirstCallback)
    }
    val firstCallback = cachedFirstCallback as Function1<*, *>
    composer.t(false)
    composer.V(-361680568)
    var cachedSecondCallback = composer.K()
    if (cachedSecondCallback === empty) {
        cachedSecondCallback = ViewModelCallback(resolvedViewModel, 1)
        composer.h0(cachedSecondCallback)
    }
    val secondCallback = cachedSecondCallback as Function1<*, *>
    composer.t(false)
    composer.V(-361677624)
    var cachedThirdCallback = composer.K()
    if (cachedThirdCallback === empty) {
        cachedThirdCallback = ViewModelCallback(resolvedViewModel, 2)
        composer.h0(cachedThirdCallback)
    }
    val thirdCallback = cachedThirdCallback as Function1<*, *>
    composer.t(false)
    composer.V(-361674428)
    var cachedFourthCallback = composer.K()
    if (cachedFourthCallback === empty) {
        cachedFourthCallback = ViewModelCallback(resolvedViewModel, 3)
        composer.h0(cachedFourthCallback)
    }
    val fourthCallback = cachedFourthCallback as Function1<*, *>
    composer.t(false)
    composer.V(-361670968)
    var cachedFifthCallback = composer.K()
    if (cachedFifthCallback === empty) {
        cachedFifthCallback = ViewModelCallback(resolvedViewModel, 4)
        composer.h0(cachedFifthCallback)
    }
    val fifthCallback = cachedFifthCallback as Function1<*, *>
    composer.t(false)
    composer.V(-361668059)
    var cachedSixthCallback = composer.K()
    if (cachedSixthCallback === empty) {
        cachedSixthCallback = ViewModelCallback(resolvedViewModel, 5)
        composer.h0(cachedSixthCallback)
    }
    val sixthCallback = cachedSixthCallback as Function1<*, *>
    composer.t(false)
    composer.V(-361665271)
    var cachedSecondAction = composer.K()
    if (cachedSecondAction === empty) {
        cachedSecondAction = ViewModelAction(resolvedViewModel, 1)
        composer.h0(cachedSecondAction)
    }
    val secondAction = cachedSecondAction as Function0<*>
    composer.t(false)
    composer.V(-361662609)
    var cachedResourcesProvider = composer.K()
    // The provider captures the Resources read on first composition and keeps it afterwards, even
    // if the configuration changes.
    if (cachedResourcesProvider === empty) {
        cachedResourcesProvider = IndexedProvider(15, resources)
        composer.h0(cachedResourcesProvider)
    }
    val resourcesProvider = cachedResourcesProvider as Function0<*>
    composer.t(false)
    // Expanded items are kept in saveable state using stateSaver, so they survive recreation of
    // the host.
    val expandedItems = k30.a.L(arrayOf<Any>(), stateSaver, null, InitLambda(5), composer, 4) as h1.x_2
    composer.V(-361647940)
    var cachedDaysProvider = composer.K()
    if (cachedDaysProvider === empty) {
        cachedDaysProvider = StateProvider(days, 17)
        composer.h0(cachedDaysProvider)
    }
    val daysProvider = cachedDaysProvider as Function0<*>
    composer.t(false)
    val rememberedState = k30.a.L(arrayOf<Any>(), null, null, InitLambda(6), composer, 6) as g1_2
    val plan = r.f_2.I(resolvedViewModel.planState, composer)
    val cart = r.f_2.I(resolvedViewModel.cartState, composer)
    val progress = r.f_2.I(resolvedViewModel.progressState, composer)
    val workout = r.f_2.I(resolvedViewModel.workoutState, composer)
    val recipes = r.f_2.I(resolvedViewModel.recipesState, composer)
    val quiz = r.f_2.I(resolvedViewModel.quizState, composer)
    composer.V(-361626060)
    // The effect restarts whenever the days state or the expanded items change
    val keysChanged = composer.g(days) or composer.g(expandedItems)
    var cachedEffect = composer.K()
    if (keysChanged || cachedEffect === empty) {
        cachedEffect = MealPlanLaunchedEffect(days, expandedItems, null)
        composer.h0(cachedEffect)
    }
    val syncEffect = cachedEffect as Function2<*, *, *>
    composer.t(false)
    // Keyed on Unit, the launch effect keeps running across recompositions; a new effect lambda
    // takes over only when the cached one above is replaced.
    x0.t_2.o(Unit, syncEffect, composer)
    // The list gets 28 top padding as an outer modifier and 28 vertical content padding inside.
    // The shifted dirty bits pass the enabled flag's change state on to the list's own slot for
    // it.
    f0.l_2.a(n20.n_2.f0(androidx.compose.foundation.layout.c_2.e(j1.m_2.d, 1.0f),
            androidx.compose.foundation.layout.a.c(0.0f, verticalPadding, 0.0f, 0.0f, 13)), null,
        androidx.compose.foundation.layout.a.b(0.0f, verticalPadding, 1), false, null, null, null, enabled,
        MealPlanListContent(daysProvider, resolvedViewModel, expandedItems, onRecipeClick, firstAction,
            resourcesProvider, headerProvider, onInfoClicked, firstCallback, secondCallback, thirdCallback,
            fourthCallback, fifthCallback, sixthCallback, secondAction, recipes, rememberedState, progress, workout,
            currentDate, navigateToWorkout, analytics, navigateToPaywall, plan, navigateToMealPlanPaywall,
            navigateToCompleteMealPlanQuiz, access, cart, quiz, onShoppingListClick), composer,
        ((dirty shl 21) and 0x1c00000) or 0x180, 122)
    // The restart lambda re-invokes the screen with the resolved view model, so a restart reuses
    // the same instance instead of resolving again.
    val scope = composer.v()
    if (scope != null) {
        scope.d = MealPlanScreenRestart(enabled, resolvedViewModel, navigateToWorkout, onInfoClicked,
            navigateToMealPlanPaywall, navigateToCompleteMealPlanQuiz, navigateToPaywall, onRecipeClick,
            onShoppingListClick, analytics, currentDate, changed, changedFlags, defaultBits)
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
    modifier: j1.p_2?,
    textRes: Int,
    composer: x0.n_2?,
    changed: Int,
    defaultBits: Int
) {
    val composer = composer as r_2
    composer.W(1626066955)
    // If the first bit of defaultBits is set, the modifier will be set to the default value
    val modifierDefault = defaultBits and 1
    var dirty: Int
    var currentModifier: j1.p_2?
    if (modifierDefault != 0) {
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 0xe) == 0) {
        currentModifier = modifier
        dirty = changed or (if (composer.g(modifier)) 4 else 2)
    } else {
        currentModifier = modifier
        dirty = changed
    }
    if ((defaultBits and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.e(textRes)) 32 else 16)
    }
    // Skip when no input changed since the last composition
    if ((dirty and 0x5b) == 18 && composer.B()) {
        composer.P()
    } else {
        if (modifierDefault != 0) {
            currentModifier = j1.m_2.d
        }
        val textModifier = androidx.compose.foundation.layout.a.y(
            androidx.compose.foundation.layout.c_2.t(
                androidx.compose.foundation.layout.c_2.d(currentModifier, 1.0f), j1.a.N, 2), 0.0f, 8f, 1)
        val label = q20.i_2.I0(textRes, composer)
        val labelStyle = (composer.m(AppTheme.LocalTypography) as AppTypography).labelStyle
        (composer.m(AppTheme.LocalColors) as AppColors).text
        // The label is drawn with at most 3 lines using the theme label style and label color.
        p20.d_2.n0(label, textModifier, TextColors.label, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, 0,
            null, labelStyle, composer, 0, 0, 65016)
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = LabelRestartLambda(currentModifier, textRes, changed, defaultBits, 1)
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
    modifier: j1.p_2?,
    composer: x0.n_2?,
    changed: Int,
    defaultBits: Int
) {
    val composer = composer as r_2
    composer.W(-346425658)
    // If the first bit of defaultBits is set, the modifier will be set to the default value
    val modifierDefault = defaultBits and 1
    var currentModifier = modifier
    val dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composer.g(currentModifier)) 4 else 2) or changed
    } else {
        changed
    }
    // Skip when no input changed since the last composition
    if ((dirty and 0xb) == 2 && composer.B()) {
        composer.P()
    } else {
        if (modifierDefault != 0) {
            currentModifier = j1.m_2.d
        }
        val fullWidthModifier = androidx.compose.foundation.layout.c_2.d(currentModifier, 1.0f)
        (composer.m(AppTheme.LocalColors) as AppColors).base
        // An empty box whose 2-wide border, rounded with radius 16, forms the visible divider.
        u_2.a(androidx.compose.foundation.a.g(fullWidthModifier, 2f, BaseColors.border, l0.h_2.b(16f)), composer, 0)
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = ModifierRestartLambda(currentModifier, changed, defaultBits, 2)
    }
}
