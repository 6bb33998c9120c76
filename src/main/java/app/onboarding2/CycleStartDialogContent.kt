package app.onboarding2

import app.compose.lambdas.ClickActionLambda
import app.congrats.ActionBar
import app.congrats.CongratsScreenKt
import app.zenralor.ComposeContentLambda
import app.cycle.CommentViewModel
import app.dashboard.ComposableContent
import app.screens.ScreenComposables
import app.ui.action.NoAction
import c2.m0_2
import e0.c0_2
import e0.y_2
import ee0.w_2
import app.ui.internal.i0_2
import io.sentry.x_2
import x0.g1_2
import x0.m2_2
import x0.n3_2
import x0.r1_2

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
    val cycleStartState: n3_2<*> = cycleStartState
    val errorState: n3_2<*> = errorState
    val progressState: n3_2<*> = progressState
    val profileState: n3_2<*> = profileState
    val loadingState: n3_2<*> = loadingState

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val scope = o as y_2
        val composer = o1 as x0.n_2
        val changed: Int = (o2 as Number).toInt()
        // When bits 0x51 of changed equal 16 and the composer reports it can skip, nothing changed
        // since the last pass, so the group is skipped and Unit returned.
        if ((changed and 0x51) == 16 && (composer as x0.r_2).B()) {
            composer.P()
            return Unit
        }
        // inlined Column layout
        val modifier = androidx.compose.foundation.layout.c_2.e(j1.m_2.d, 1.0f)
        val alignment = j1.a.P
        (composer as x0.r_2).V(-483455358)
        val boxMeasurePolicy: m0_2 =
            c0_2.a(e0.o_2.c, alignment, composer)
        composer.V(-1323940314)
        val i: Int = composer.P
        val localMap: r1_2 = composer.p()
        val factory = e2.k_2.b
        val materialized = androidx.compose.ui.layout.a.j(modifier)
        // The node can only be created under the expected applier type; any other applier aborts
        // with NullPointerException.
        if (composer.a !is x0.e_2) {
            kotlin.jvm.internal.p_2.F()
            throw NullPointerException()
        }
        composer.Y()
        // While inserting, the layout node is built from the factory; otherwise the existing node
        // is reused.
        if (composer.O) {
            composer.o(factory)
        } else {
            composer.k0()
        }
        rd0.i0_2.Z(composer, boxMeasurePolicy, e2.k_2.f)
        rd0.i0_2.Z(composer, localMap, e2.k_2.e)
        val setKeyHash = e2.k_2.i
        // The key hash is written on insertion or when the stored value differs from the current
        // one.
        if (composer.O || composer.K() != i) {
            xd0.u_2.u(i, composer, i, setKeyHash)
        }
        x_2.v(0, materialized, m2_2(composer), composer, 2058660585)
        composer.V(1042058176)
        val duration = cycleStartState.value as w_2?
        if (duration == null) {
            composer.t(false)
        } else {
            CongratsScreenKt.Toolbar(viewModel::navigateToOnboarding, ClickActionLambda(4, viewModel, onBack), composer, 0)
            val cycleState = viewModel.cycleState(duration)
            val selection = cycleState.selection.value
            val contentModifier = ActionBar.applyPadding(
                j1.m_2.d,
                androidx.compose.foundation.layout.a.c(0.0f, 16f, 0.0f, 0.0f, 13)
            )
            val composableLambdaImpl =
                df0.a.E(composer, 653520348, ComposeContentLambda(cycleState, selection, viewModel, errorState))
            composer.V(-797658339)
            val isChanged = composer.g(dialogScope)
            // The click lambda is cached in the composition and rebuilt only when dialogScope
            // changes or no value is stored yet, so recomposition keeps the same instance.
            var cached = composer.K()
            if (isChanged || cached == x0.m_2.d) {
                cached = IsRateUsEnabledUseCase(dialogScope, 0)
                composer.h0(cached)
            }
            val functionAlias = cached as () -> Unit
            composer.t(false)
            val composableLambdaImpl2 =
                df0.a.E(composer, 409265819,
                    CycleDateContent(duration, viewModel, dialogScope, progressState, profileState, onDateSelected, 0)
                )
            ScreenComposables.Content(
                contentModifier,
                composableLambdaImpl,
                functionAlias,
                composableLambdaImpl2,
                composer,
                3120,
                0
            )
            composer.t(false)
        }
        xd0.u_2.A(composer, false, true, false, false)
        // The loading overlay is shown whenever loadingState holds anything other than NoAction,
        // using a 500 ms animation spec.
        kotlin.jvm.internal.p_2.f(
            loadingState.value !is NoAction, null,
            androidx.compose.animation.b_2.f(null, 0.0f, 3),
            androidx.compose.animation.b_2.g(z.f_2.u(500, 0, null, 6), 2), null,
            df0.a.E(composer, 758111022, ComposableContent(15, loadingState, viewModel)),
            composer,
            200064, 18
        )
        return Unit
    }
}
