/*
 * Composes a full-width column for a cycle-start dialog, then an animated loading overlay. When
 * the cycle-start state holds a date, the column gets a toolbar and screen content built from the
 * view model's cycle state for that date. Otherwise the column gets no children. The class is a
 * three-argument function object called with a BoxScope, the Composer and change flags. It stores
 * its MutableState arguments as read-only States and hands most of them to the nested content
 * lambdas. Replaceable groups must open and close in matching pairs, so each branch below closes
 * the group it opened.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.onboarding2

import app.compose.lambdas.ClickActionLambda
import app.congrats.ActionBar
import app.congrats.CongratsScreenKt
import app.zenralor.ComposeContentLambda
import app.cycle.CommentViewModel
import app.dashboard.ComposableContent
import app.screens.ScreenComposables
import app.ui.action.NoAction
import androidx.compose.ui.layout.MeasurePolicy as m0_2
import e0.c0_2
import androidx.compose.foundation.layout.BoxScope as y_2
import kotlinx.datetime.LocalDate as w_2
import androidx.compose.foundation.lazy.LazyListState as i0_2
import androidx.compose.runtime.MutableState as g1_2
import androidx.compose.runtime.SkippableUpdater as m2_2
import androidx.compose.runtime.State as n3_2
import androidx.compose.runtime.CompositionLocalMap as r1_2
import androidx.compose.foundation.layout.fillMaxWidth

class CycleStartDialogContent(
    val viewModel: CommentViewModel,
    val dialogScope: i0_2,
    cycleStartState: g1_2<*>,
    val onBack: () -> Unit,
    errorState: g1_2<*>,
    progressState: g1_2<*>,
    profileState: g1_2<*>,
    val onDateSelected: (Any?) -> Unit,
    loadingState: g1_2<*>
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The MutableState constructor arguments are kept as read-only State, so this class cannot
     * assign them. Reading .value inside invoke, as is done for cycleStartState and loadingState,
     * makes this composition re-run when those values change.
     */
    val cycleStartState: n3_2<*> = cycleStartState
    val errorState: n3_2<*> = errorState
    val progressState: n3_2<*> = progressState
    val profileState: n3_2<*> = profileState
    val loadingState: n3_2<*> = loadingState

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val scope = o as y_2
        val composer = o1 as androidx.compose.runtime.Composer
        val changed: Int = (o2 as Number).toInt()
        // Skipping needs the masked flags to equal exactly 16 and the composer to allow skipping.
        // For example, changed = 16 gives 16 & 0x51 = 16 and skips, while changed = 17 gives 17
        // and composes again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        // inlined Column layout
        val modifier = androidx.compose.ui.Modifier.fillMaxWidth(1.0f)
        val alignment = androidx.compose.ui.Alignment.Start
        // Opens the column's group. The measure policy built next lays children out top to bottom
        // and aligns them to the start edge.
        composer.startReplaceableGroup(-483455358)
        val boxMeasurePolicy: m0_2 =
            c0_2.a(androidx.compose.foundation.layout.Arrangement.Top, alignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val i: Int = composer.compoundKeyHash
        val localMap: r1_2 = composer.currentCompositionLocalMap
        val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
        val materialized = androidx.compose.ui.layout.a.j(modifier)
        // Before a layout node is created or reused, the composer's applier must be an Applier.
        // Otherwise invalidApplier is called and the code throws.
        if (composer.applier !is androidx.compose.runtime.Applier<*>) {
            androidx.compose.runtime.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // On first insertion a new node is built from the ComposeUiNode constructor; on
        // recomposition the existing node is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // Updater.set applies a value only while inserting or when it differs from the one last
        // stored, so unchanged policies and locals are not re-pushed to the node.
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        // The compound key hash is written to the node on insertion, or when the remembered hash
        // no longer equals the current one.
        if (composer.inserting || composer.rememberedValue() != i) {
            xd0.u_2.u(i, composer, i, setKeyHash)
        }
        xd0.u_2.z(composer, materialized, composer, 0, 2058660585)
        composer.startReplaceableGroup(1042058176)
        // The cycle-start value must be a LocalDate or null; any other type throws
        // ClassCastException here.
        val duration = cycleStartState.value as w_2?
        if (duration == null) {
            // Even with no date, the group opened above must still be closed, matching the end
            // call at the bottom of the other branch.
            composer.endReplaceableGroup()
        } else {
            CongratsScreenKt.Toolbar(viewModel::navigateToOnboarding, ClickActionLambda(4, viewModel, onBack), composer, 0)
            // The cycle state is looked up from the view model for this date on every
            // recomposition, and its current selection is read from it.
            val cycleState = viewModel.cycleState(duration)
            val selection = cycleState.selection.value
            val contentModifier = ActionBar.applyPadding(
                androidx.compose.ui.Modifier,
                androidx.compose.foundation.layout.PaddingValues(top = androidx.compose.ui.unit.Dp(16f))
            )
            // Fixed keys keep each composable lambda's identity stable across recompositions, so
            // the content can be skipped when its inputs are unchanged.
            val composableLambdaImpl =
                androidx.compose.runtime.internal.composableLambda(composer, 653520348, true, ComposeContentLambda(cycleState, selection, viewModel, errorState))
            composer.startReplaceableGroup(-797658339)
            val isChanged = composer.changed(dialogScope)
            var cached = composer.rememberedValue()
            // The callback is built once and then reused from the slot table. It is rebuilt only
            // when dialogScope changes or when nothing has been remembered yet (Composer.Empty).
            if (isChanged || cached == androidx.compose.runtime.Composer.Empty) {
                cached = IsRateUsEnabledUseCase(dialogScope, 0)
                composer.updateRememberedValue(cached)
            }
            val functionAlias = cached as () -> Unit
            composer.endReplaceableGroup()
            val composableLambdaImpl2 =
                androidx.compose.runtime.internal.composableLambda(composer, 409265819, true,
                    CycleDateContent(duration, viewModel, dialogScope, progressState, profileState, onDateSelected, 0)
                )
            // The content receives the 16 dp top-padded modifier, the header lambda, the
            // remembered callback and the date content lambda, with 3120 passed as change flags.
            ScreenComposables.Content(
                contentModifier,
                composableLambdaImpl,
                functionAlias,
                composableLambdaImpl2,
                composer,
                3120,
                0
            )
            composer.endReplaceableGroup()
        }
        xd0.u_2.A(composer, false, true, false, false)
        // The overlay is visible whenever the loading state holds anything other than NoAction. It
        // fades in with the default spec and fades out over a 500 ms tween.
        x0.t_2.AnimatedVisibility(
            loadingState.value !is NoAction, null,
            androidx.compose.animation.fadeIn(),
            androidx.compose.animation.fadeOut(androidx.compose.animation.core.tween(500)), null,
            androidx.compose.runtime.internal.composableLambda(composer, 758111022, true, ComposableContent(15, loadingState, viewModel)) as (androidx.compose.animation.AnimatedVisibilityScope, androidx.compose.runtime.Composer, Int) -> Unit,
            composer,
            200064, 18
        )
        return Unit
    }
}
