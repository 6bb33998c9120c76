@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.anim

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.ScrollState as s2_2
import androidx.compose.ui.layout.layout
import app.ui5.l2_2
import app.ui5.l3_2
import app.ui5.p2_2
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SnapshotMutableStateImpl as z2_2
import androidx.compose.animation.core.Transition as w1_2
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.animation.AnimatedContentTransitionScopeImpl.ChildData
import androidx.compose.animation.AnimatedContentTransitionScopeImpl as ContentRootScope

class ComposeContentLambda2(
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val seventh: Any?,
    @JvmField val eighth: Any?,
    @JvmField val ninth: Any?,
    @JvmField val content: Function<*>,
    @JvmField val caseIndex: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(other: Any?, other2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                invoke(other as androidx.compose.runtime.Composer, (other2 as Number).toInt())
                return Unit
            }
            else -> {
                invoke(other as androidx.compose.runtime.Composer, (other2 as Number).toInt())
                return Unit
            }
        }
    }

    fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // For example, changed = 2 may skip, but changed = 3 cannot, because bit 0 is
                // inside the 0xb mask.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val transitionSpec = seventh as (Any?) -> Any?
                val rootScope = eighth as ContentRootScope<Any?>
                val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                composerImpl.startReplaceableGroup(-492369756)
                var transformValue = composerImpl.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (transformValue === empty) {
                    // transitionSpec runs here only when the slot is empty, so the enter
                    // transition is fixed after the first run.
                    transformValue = transitionSpec.invoke(rootScope) as ContentTransform
                    composerImpl.updateRememberedValue(transformValue)
                }
                composerImpl.endReplaceableGroup()
                val contentTransform = transformValue as ContentTransform
                val transition = fifth as w1_2<*>
                val isTarget: Boolean = transition.segment.targetState == sixth
                composerImpl.startReplaceableGroup(1157296644)
                val targetChanged = composerImpl.changed(isTarget)
                var exitValue = composerImpl.rememberedValue()
                // When the isTarget check reports a change, exit is recomputed. The current target
                // gets ExitTransition.None, and any other item gets a fresh spec's exit.
                if (targetChanged || exitValue === empty) {
                    exitValue = if (transition.segment.targetState == sixth) ExitTransition.None else (transitionSpec.invoke(rootScope) as ContentTransform).initialContentExit
                    composerImpl.updateRememberedValue(exitValue)
                }
                composerImpl.endReplaceableGroup()
                val exitTransition = exitValue as ExitTransition
                composerImpl.startReplaceableGroup(-492369756)
                var childDataValue = composerImpl.rememberedValue()
                if (childDataValue === empty) {
                    val initiallyTarget = sixth == transition.targetState
                    val childData = ChildData(initiallyTarget)
                    childDataValue = childData
                    // isTarget is set at creation and again at 489 on every run, so the stored
                    // value never lags targetState.
                    childData.isTarget = initiallyTarget
                    composerImpl.updateRememberedValue(childDataValue)
                }
                composerImpl.endReplaceableGroup()
                val childData = childDataValue as ChildData
                val enter = contentTransform.targetContentEnter
                val layoutModifier = androidx.compose.ui.Modifier.layout(SizeLayoutLambda(0, contentTransform))
                childData.isTarget = sixth == transition.targetState
                val modifier = layoutModifier.then(childData)
                val visible = VisibleLambda(0, sixth)
                composerImpl.startReplaceableGroup(841088387)
                val exitChanged = composerImpl.changed(exitTransition)
                var disposeValue = composerImpl.rememberedValue()
                if (exitChanged || disposeValue === empty) {
                    // shouldDispose is rebuilt whenever exitTransition is reported changed, so it
                    // always matches the current exit.
                    disposeValue = ShouldDisposeLambda(0, exitTransition)
                    composerImpl.updateRememberedValue(disposeValue)
                }
                val shouldDispose = disposeValue as Function2<*, *, *>
                composerImpl.endReplaceableGroup()
                val clip = ninth as androidx.compose.runtime.snapshots.SnapshotStateList<*>
                val itemContent = content as (Any?, Any?, Any?, Any?) -> Any?
                x0.t_2.AnimatedEnterExitImpl(
                    transition, visible, modifier, enter, exitTransition, shouldDispose,
                    composableLambda(composerImpl, -616195562, true, ComposeSwitchLambda(rootScope, sixth, clip, itemContent, 0)),
                    composerImpl, 12582912, 64,
                )
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val animState = fifth as androidx.compose.animation.core.MutableTransitionState<Boolean>
                val stateHolder = sixth as androidx.compose.runtime.MutableState<*>
                val layoutArg = seventh as s2_2
                val sizes = eighth as l2_2
                val modifier = ninth as androidx.compose.ui.Modifier
                val sizeValues = sizes as p2_2
                // minSize and sizeValues.c both pass through density.N before reaching the
                // modifier.
                val minSize = (sizeValues.b as MutableIntState).intValue
                val density = sizeValues.a
                l3_2.a(
                    animState, stateHolder, layoutArg,
                    modifier.heightIn(max = androidx.compose.ui.unit.Dp(density.N(minSize))).width(androidx.compose.ui.unit.Dp(density.N((sizeValues.c as MutableIntState).intValue))),
                    content as (Any?, Any?, Any?) -> Any?, composer, 48, 0,
                )
                return
            }
        }
    }
}
