/*
 * Supplies the composable body for two uses, chosen by caseIndex, and casts its untyped fields
 * back to their types on each call. Case 0 composes one child of a transition: it takes a
 * ContentTransform from the spec in seventh applied to the ContentRootScope in eighth, picks an
 * exit transition and tags the child with a ChildData. It then hands all of this to
 * kotlin.jvm.internal.p_2.a, with a ComposeSwitchLambda of case 0 as the child content. Any other
 * caseIndex builds a modifier from the p2_2 values in eighth and calls l3_2.a. The untyped invoke
 * only casts and forwards, so callers must pass an x0.n_2 and a Number.
 */
package app.ui.anim

import a0.s2_2
import app.ui5.l2_2
import app.ui5.l3_2
import app.ui5.p2_2
import app.support3.v2_2
import app.support3.z2_2
import z.w1_2

class ComposeContentLambda2(
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val seventh: Any?,
    @JvmField val eighth: Any?,
    @JvmField val ninth: Any?,
    @JvmField val content: Function<*>,
    @JvmField val caseIndex: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Both branches do the same thing: they cast the arguments and let the typed overload below
     * dispatch on caseIndex. A second argument that is not a Number throws ClassCastException.
     */
    override fun invoke(other: Any?, other2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                invoke(other as x0.n_2, (other2 as Number).toInt())
                return Unit
            }
            else -> {
                invoke(other as x0.n_2, (other2 as Number).toInt())
                return Unit
            }
        }
    }

    fun invoke(composer: x0.n_2, changed: Int) {
        when (caseIndex) {
            0 -> {
                // For example, changed = 2 masks to 2, so the body is skipped when B() is true.
                // With changed = 3 the low bit survives the 0xb mask, and the child is always
                // composed.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as x0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // The ContentTransform is computed only while the stored slot equals x0.m_2.d, so
                // later changes to the spec in seventh do not replace it.
                val transitionSpec = seventh as (Any?) -> Any?
                val rootScope = eighth as ContentRootScope
                val composerImpl = composer as x0.r_2
                composerImpl.V(-492369756)
                var transformValue = composerImpl.K()
                val empty = x0.m_2.d
                if (transformValue === empty) {
                    transformValue = transitionSpec.invoke(rootScope) as ContentTransform
                    composerImpl.h0(transformValue)
                }
                composerImpl.t(false)
                val contentTransform = transformValue as ContentTransform
                val transition = fifth as w1_2
                val isTarget: Boolean = transition.c().e() == sixth
                composerImpl.V(1157296644)
                val targetChanged = composerImpl.g(isTarget)
                var exitValue = composerImpl.K()
                if (targetChanged || exitValue === empty) {
                    // The exit is ExitTransition.None while transition.c().e() equals sixth;
                    // otherwise the spec is invoked again for its exit. The value is recomputed
                    // only when isTarget flips or the slot is still empty.
                    exitValue = if (transition.c().e() == sixth) ExitTransition.None else (transitionSpec.invoke(rootScope) as ContentTransform).exit
                    composerImpl.h0(exitValue)
                }
                composerImpl.t(false)
                val exitTransition = exitValue as ExitTransition
                composerImpl.V(-492369756)
                var childDataValue = composerImpl.K()
                val targetState: z2_2 = transition.c
                if (childDataValue === empty) {
                    val initiallyTarget = sixth == targetState.value
                    val childData = ChildData()
                    childDataValue = childData
                    childData.isTarget = initiallyTarget
                    composerImpl.h0(childDataValue)
                }
                composerImpl.t(false)
                val childData = childDataValue as ChildData
                val enter = contentTransform.enter
                val layoutModifier = androidx.compose.ui.layout.a.h(j1.m_2.d, SizeLayoutLambda(0, contentTransform))
                // isTarget is refreshed on every pass, not only when ChildData is created, so the
                // modifier carries the current match between sixth and the target value.
                childData.isTarget = sixth == targetState.value
                val modifier = layoutModifier.m(childData)
                val visible = VisibleLambda(0, sixth)
                composerImpl.V(841088387)
                val exitChanged = composerImpl.g(exitTransition)
                var disposeValue = composerImpl.K()
                if (exitChanged || disposeValue === empty) {
                    disposeValue = ShouldDisposeLambda(0, exitTransition)
                    composerImpl.h0(disposeValue)
                }
                val shouldDispose = disposeValue as Function2<*, *, *>
                composerImpl.t(false)
                val clip = ninth as h1.u_2
                val itemContent = content as (Any?, Any?, Any?, Any?) -> Any?
                kotlin.jvm.internal.p_2.a(
                    transition, visible, modifier, enter, exitTransition, shouldDispose,
                    df0.a.E(composerImpl, -616195562, ComposeSwitchLambda(rootScope, sixth, clip, itemContent, 0)),
                    composerImpl, 12582912, 64,
                )
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as x0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val animState = fifth as z.y0_2
                val stateHolder = sixth as x0.g1_2
                val layoutArg = seventh as s2_2
                val sizes = eighth as l2_2
                val modifier = ninth as j1.p_2
                val sizeValues = sizes as p2_2
                val minSize = (sizeValues.b as v2_2).e()
                val density = sizeValues.a
                l3_2.a(
                    animState, stateHolder, layoutArg,
                    androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.c_2.i(modifier, 0.0f, density.N(minSize), 1),
                        density.N((sizeValues.c as v2_2).e()),
                    ),
                    content as (Any?, Any?, Any?) -> Any?, composer, 48, 0,
                )
                return
            }
        }
    }
}
