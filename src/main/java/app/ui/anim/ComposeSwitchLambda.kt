/*
 * Supplies three-argument composable bodies selected by caseIndex, with inputs held untyped in
 * first to fourth. Case 0 composes one child inside an AnimatedVisibilityScope, records its target
 * size in the ContentRootScope and invokes the item content with a stored ContentScope. Case 1
 * sets up a subcomposition from a stored item provider and measure policy. Case 2 returns a draw
 * modifier driven by a stored alpha value. Cases 3 and 4 forward to the typed invoke, which
 * animates the alpha and scale of a selectable element around the passed content; higher indexes
 * lay out a padded node showing the entry of third picked by fourth. Every branch builds a value
 * only when the slot read from the composer is the x0.m_2.d marker or when a g, h or i check
 * reports a change.
 */
package app.ui.anim

import m0.i2_2
import m0.t1_2
import app.ui5.l5_2
import app.ui5.n5_2
import app.ui5.o5_2
import app.ui5.t2_2
import app.chart.d5_2
import app.chart.f5_2
import app.chart.h5_2
import app.chart.i5_2
import app.support3.n3_2
import app.support3.v2_2
import z.z1_2

class ComposeSwitchLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val caseIndex: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(other: Any?, other2: Any?, other3: Any?): Any? {
        val empty = x0.m_2.d
        val emptyModifier: j1.p_2 = j1.m_2.d
        when (caseIndex) {
            0 -> {
                val scope = other as AnimatedVisibilityScope
                val composer = other2 as x0.n_2
                val changed = (other3 as Number).toInt()
                // If the 0xe bits of changed are 0, g(scope) adds 4 on a change and 2 otherwise.
                // With changed = 16 and no change, dirty = 18, and 18 and 0x5b = 18, so the body
                // is skipped when B() is true. If g reports a change, dirty = 20 masks to 16, and
                // the child is composed.
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as x0.r_2).g(scope)) 4 else 2) else changed
                // Skip when nothing changed and the composer allows skipping.
                if ((dirty and 0x5b) == 18 && (composer as x0.r_2).B()) {
                    (composer as x0.r_2).P()
                } else {
                    val rootScope = first as ContentRootScope
                    x0.t_2.h(scope, i.f_2(third as h1.u_2, second, rootScope, 1), composer)
                    // The scope must be an AnimatedVisibilityScopeImpl or the cast throws. The
                    // size is written on every pass, so the entry under key second holds the
                    // latest value, and a repeated key overwrites the earlier entry.
                    rootScope.targetSizeMap[second] = (scope as AnimatedVisibilityScopeImpl).targetSize
                    val composerImpl = composer as x0.r_2
                    composerImpl.V(-492369756)
                    // A ContentScope is created only while the slot holds the empty marker; after
                    // that, the stored instance is passed to the content.
                    var contentScope = composerImpl.K()
                    if (contentScope === empty) {
                        contentScope = ContentScope()
                        composerImpl.h0(contentScope)
                    }
                    composerImpl.t(false)
                    (fourth as (Any?, Any?, Any?, Any?) -> Any?).invoke(contentScope as ContentScope, second, composerImpl, 0)
                }
                return Unit
            }
            1 -> {
                val density = other as g1.d_2
                val composer = other2 as x0.n_2
                (other3 as Number).toInt()
                // The changed flags in other3 are converted but not used, so this case has no skip
                // check and runs its body on every call.
                val stateHolder = fourth as n3_2
                val composerImpl = composer as x0.r_2
                composerImpl.V(-492369756)
                // The item provider is built from the first density and the value in fourth. Later
                // changes to either do not rebuild it, because only the empty-marker check guards
                // its creation.
                var itemProviderValue = composerImpl.K()
                if (itemProviderValue === empty) {
                    itemProviderValue = g0.e0_2(density, f0.q_2(stateHolder, 1))
                    composerImpl.h0(itemProviderValue)
                }
                composerImpl.t(false)
                val itemProvider = itemProviderValue as g0.e0_2
                composerImpl.V(-492369756)
                var subcomposeStateValue = composerImpl.K()
                if (subcomposeStateValue === empty) {
                    subcomposeStateValue = c2.k1_2(g0.g0_2(itemProvider))
                    composerImpl.h0(subcomposeStateValue)
                }
                composerImpl.t(false)
                val subcomposeState = subcomposeStateValue as c2.k1_2
                val prefetchState = first as g0.r0?
                composerImpl.V(-1523807258)
                if (prefetchState != null) {
                    q60.r_2.d(prefetchState, itemProvider, subcomposeState, composerImpl, 576)
                }
                composerImpl.t(false)
                val modifier = second as j1.p_2
                val measure = third as Function2<*, *, *>
                composerImpl.V(511388516)
                // The measure policy depends on both the item provider and the measure function in
                // third, so it is rebuilt when g reports a change in either one.
                val measureChanged = composerImpl.g(itemProvider) or composerImpl.g(measure)
                var measurePolicy = composerImpl.K()
                if (measureChanged || measurePolicy === empty) {
                    measurePolicy = b0.q0_2(4, itemProvider, measure)
                    composerImpl.h0(measurePolicy)
                }
                composerImpl.t(false)
                c2.h1_2.a(subcomposeState, modifier, measurePolicy as Function2<*, *, *>, composerImpl, 8, 0)
                return Unit
            }
            2 -> {
                val modifier = other as j1.p_2
                val composer = other2 as x0.n_2
                (other3 as Number).toInt()
                // The result starts as j1.m_2.d, not the incoming modifier, so a call that draws
                // nothing returns the empty modifier.
                var result: j1.p_2 = emptyModifier
                var drawCursor = 1
                val composerImpl = composer as x0.r_2
                var alphaValue = xd0.u_2.i(composerImpl, 1634330012, -492369756)
                if (alphaValue === empty) {
                    alphaValue = z.f_2.a(1.0f)
                    composerImpl.h0(alphaValue)
                }
                composerImpl.t(false)
                val cursorAlpha = alphaValue as z.e_2
                val brush = first as p1.p_2
                if (brush is p1.y0_2 && brush.a == p1.t_2.j) {
                    drawCursor = 0
                }
                val textState = second as i2_2
                // Drawing needs three conditions together: textState.b() is true, m2.d0_2.b
                // accepts the b value of the text in third, and drawCursor was not cleared by a
                // p1.y0_2 brush whose a equals p1.t_2.j. The t1_2 effect and the draw modifier
                // share the same cursorAlpha.
                if (textState.b()) {
                    val textValue = third as s2.y_2
                    if (m2.d0_2.b(textValue.b) && drawCursor != 0) {
                        val selection = m2.d0_2(textValue.b)
                        val blinkEffect = t1_2(cursorAlpha, null)
                        x0.t_2.n(textValue.a, selection, blinkEffect, composerImpl)
                        result = androidx.compose.ui.draw.a.g(
                            modifier,
                            i.c_2(cursorAlpha, fourth as s2.r_2, textValue, textState, brush, 1),
                        )
                    }
                }
                composerImpl.t(false)
                return result
            }
            3 -> {
                // Cases 3 and 4 only cast and forward. The typed invoke handles 3 as its own case
                // and sends 4, like any other index, to its else branch.
                invoke(other as Function2<*, *, *>, other2 as x0.n_2, (other3 as Number).toInt())
                return Unit
            }
            4 -> {
                invoke(other as Function2<*, *, *>, other2 as x0.n_2, (other3 as Number).toInt())
                return Unit
            }
            else -> {
                val padding = other as e0.l1_2
                val composer = other2 as x0.n_2
                val changed = (other3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as x0.r_2).g(padding)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && (composer as x0.r_2).B()) {
                    (composer as x0.r_2).P()
                } else {
                    val modifier = androidx.compose.foundation.layout.a.v(emptyModifier, padding)
                    val firstText = first as String
                    val secondText = second as String
                    val items = third as Array<Any?>
                    val selectedIndex = fourth as x0.e1_2
                    val composerImpl = composer as x0.r_2
                    composerImpl.V(733328855)
                    // The node is aligned with j1.a.d. The composer's a must be an x0.e_2, or
                    // p_2.F() runs and NullPointerException is thrown. When O is true the node is
                    // created with factory, otherwise k0() is called. keyHash is written only when
                    // O is true or the stored value differs.
                    val measurePolicy = e0.u_2.c(j1.a.d, false, composerImpl)
                    composerImpl.V(-1323940314)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.p()
                    val factory = e2.k_2.b
                    val materializer = androidx.compose.ui.layout.a.j(modifier)
                    if (composerImpl.a !is x0.e_2) {
                        kotlin.jvm.internal.p_2.F()
                        throw NullPointerException()
                    }
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.o(factory)
                    } else {
                        composerImpl.k0()
                    }
                    rd0.i0_2.Z(composerImpl, measurePolicy, e2.k_2.f)
                    rd0.i0_2.Z(composerImpl, localMap, e2.k_2.e)
                    val setKeyHash = e2.k_2.i
                    if (composerImpl.O || composerImpl.K() != keyHash) {
                        xd0.u_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    xd0.u_2.z(composerImpl, materializer, composerImpl, 0, 2058660585)
                    // The entry shown is items at the index read from fourth. An index outside 0
                    // until items.size throws ArrayIndexOutOfBoundsException, and first and second
                    // must be Strings for the casts above to pass.
                    t20.l_2.j0(firstText, secondText, composerImpl, items[(selectedIndex as v2_2).e()])
                    xd0.u_2.A(composerImpl, false, true, false, false)
                }
                return Unit
            }
        }
    }

    /**
     * Animates the alpha of one selectable element with easing z.e0_2.c and its scale with
     * z.e0_2.a, using the same duration and delay for both. It then composes function inside a
     * node aligned with j1.a.d.
     */
    fun invoke(function: Function2<*, *, *>, composer: x0.n_2, changed: Int) {
        val alignment = j1.a.d
        val empty = x0.m_2.d
        val emptyModifier = j1.m_2.d
        var dirty = changed
        when (caseIndex) {
            3 -> {
                // This case checks the content function with i. For example, changed = 16 with i
                // false gives dirty = 18, which still equals 18 under the 0x5b mask, so the body
                // may be skipped.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((composer as x0.r_2).i(function)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as x0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                unnamed.c_2.w(first)
                unnamed.c_2.w(second)
                // This comparison is always true, so this case always uses the selected timings.
                // Duration is 150 and delay is 75, or delay is 0 when df0.a.P(third) has exactly
                // one element. Alpha starts at 0.0 and scale at 0.8.
                val selected = null == null
                val duration = if (selected) 150 else 75
                val delay = if (selected && df0.a.P(third as List<*>).size != 1) 75 else 0
                val fadeEasing = z.e0_2.c
                val fadeSpec = z1_2(duration, delay, fadeEasing)
                unnamed.c_2.w(first)
                val colors = fourth as t2_2
                val finishAction = p0.v_2(4, null, colors)
                val composerImpl = composer as x0.r_2
                var alphaValue = xd0.u_2.i(composerImpl, 1016418159, -492369756)
                if (alphaValue === empty) {
                    alphaValue = z.f_2.a(if (!selected) 1.0f else 0.0f)
                    composerImpl.h0(alphaValue)
                }
                composerImpl.t(false)
                val alphaAnim = alphaValue as z.e_2
                x0.t_2.o(selected, n5_2(alphaAnim, selected, fadeSpec, finishAction, null), composerImpl)
                val alphaState = alphaAnim.c
                composerImpl.t(false)
                val scaleEasing = z.e0_2.a
                val scaleSpec = z1_2(duration, delay, scaleEasing)
                composerImpl.V(2003504988)
                composerImpl.V(-492369756)
                var scaleValue = composerImpl.K()
                if (scaleValue === empty) {
                    scaleValue = z.f_2.a(if (!selected) 1.0f else 0.8f)
                    composerImpl.h0(scaleValue)
                }
                composerImpl.t(false)
                val scaleAnim = scaleValue as z.e_2
                x0.t_2.o(selected, o5_2(scaleAnim, selected, scaleSpec, null), composerImpl)
                val scaleState = scaleAnim.c
                composerImpl.t(false)
                val layerModifier = androidx.compose.ui.graphics.a.q(
                    emptyModifier, (scaleState.e.value as Number).toFloat(),
                    (scaleState.e.value as Number).toFloat(), (alphaState.e.value as Number).toFloat(), 0.0f,
                    0.0f, null, false, 0, 131064,
                )
                unnamed.c_2.w(first)
                val semanticsModifier = k2.l_2.a(layerModifier, false, l5_2(0))
                composerImpl.V(733328855)
                val measurePolicy = e0.u_2.c(alignment, false, composerImpl)
                composerImpl.V(-1323940314)
                val keyHash = composerImpl.P
                val localMap = composerImpl.p()
                val factory = e2.k_2.b
                val materializer = androidx.compose.ui.layout.a.j(semanticsModifier)
                if (composerImpl.a !is x0.e_2) {
                    kotlin.jvm.internal.p_2.F()
                    throw NullPointerException()
                }
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.o(factory)
                } else {
                    composerImpl.k0()
                }
                rd0.i0_2.Z(composerImpl, measurePolicy, e2.k_2.f)
                rd0.i0_2.Z(composerImpl, localMap, e2.k_2.e)
                val setKeyHash = e2.k_2.i
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    xd0.u_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                }
                xd0.u_2.z(composerImpl, materializer, composerImpl, 0, 2058660585)
                // Only the content function's own 0xe bits of dirty are passed on when function is
                // run inside the node.
                xd0.u_2.t(dirty and 0xe, function, composerImpl, false, true)
                composerImpl.t(false)
                composerImpl.t(false)
                return
            }
            else -> {
                // This branch uses a narrower flag layout: mask 6 for the function's bits and 0x13
                // for the skip test. With changed = 16 and i false, dirty = 18, and 18 and 0x13 =
                // 18, so it may skip. With changed = 17, dirty = 19; the low bit survives, and the
                // body always runs.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (!(composer as x0.r_2).i(function)) 2 else 4)
                }
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer as x0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val item = first as d5_2
                // Worked timings: a selected item with a three-element list gets duration 150 and
                // delay 75. A selected item with a one-element list gets 150 and 0. An unselected
                // item gets 75 and 0.
                val selected = item == second as d5_2
                val duration = if (selected) 150 else 75
                val delay = if (selected && df0.a.P(third as List<*>).size != 1) 75 else 0
                val fadeEasing = z.e0_2.c
                val fadeSpec = z1_2(duration, delay, fadeEasing)
                val composerImpl = composer as x0.r_2
                composerImpl.V(870026295)
                val itemChanged = composerImpl.g(item)
                val owner = fourth as v0.s1_2
                val clickChanged = itemChanged or composerImpl.i(owner)
                var clickValue = composerImpl.K()
                if (clickChanged || clickValue === empty) {
                    clickValue = v0.a0_2(3, item, owner)
                    composerImpl.h0(clickValue)
                }
                val onClick = clickValue as Function0<*>
                composerImpl.t(false)
                composerImpl.V(1431889134)
                composerImpl.V(1730440772)
                var alphaValue = composerImpl.K()
                if (alphaValue === empty) {
                    // Start values apply only at first composition: an unselected element starts
                    // at alpha 1.0 and scale 1.0, a selected one at alpha 0.0 and scale 0.8. Later
                    // selection changes reach the animation through the h5_2 and i5_2 effects;
                    // these stored values are not reset.
                    alphaValue = z.f_2.a(if (!selected) 1.0f else 0.0f)
                    composerImpl.h0(alphaValue)
                }
                val alphaAnim = alphaValue as z.e_2
                composerImpl.t(false)
                composerImpl.V(1730440850)
                // The alpha effect is rebuilt when the animatable, the selection, the fade spec or
                // the click action from v0.a0_2 reports a change. The click action itself is
                // rebuilt only when the item or the owner in fourth changes.
                val alphaChanged = composerImpl.i(alphaAnim) or composerImpl.h(selected) or composerImpl.i(fadeSpec) or composerImpl.g(onClick)
                var alphaEffectValue = composerImpl.K()
                if (alphaChanged || alphaEffectValue === empty) {
                    alphaEffectValue = h5_2(alphaAnim, selected, fadeSpec, onClick, null)
                    composerImpl.h0(alphaEffectValue)
                }
                val alphaEffect = alphaEffectValue as Function2<*, *, *>
                composerImpl.t(false)
                x0.t_2.o(selected, alphaEffect, composerImpl)
                val alphaState = alphaAnim.c
                composerImpl.t(false)
                val scaleEasing = z.e0_2.a
                val scaleSpec = z1_2(duration, delay, scaleEasing)
                composerImpl.V(1966809761)
                composerImpl.V(-92311588)
                var scaleValue = composerImpl.K()
                if (scaleValue === empty) {
                    scaleValue = z.f_2.a(if (!selected) 1.0f else 0.8f)
                    composerImpl.h0(scaleValue)
                }
                val scaleAnim = scaleValue as z.e_2
                composerImpl.t(false)
                composerImpl.V(-92311508)
                val scaleChanged = composerImpl.i(scaleAnim) or composerImpl.h(selected) or composerImpl.i(scaleSpec)
                var scaleEffectValue = composerImpl.K()
                if (scaleChanged || scaleEffectValue === empty) {
                    scaleEffectValue = i5_2(scaleAnim, selected, scaleSpec, null)
                    composerImpl.h0(scaleEffectValue)
                }
                val scaleEffect = scaleEffectValue as Function2<*, *, *>
                composerImpl.t(false)
                x0.t_2.o(selected, scaleEffect, composerImpl)
                val scaleState = scaleAnim.c
                composerImpl.t(false)
                val layerModifier = androidx.compose.ui.graphics.a.q(
                    emptyModifier, (scaleState.e.value as Number).toFloat(),
                    (scaleState.e.value as Number).toFloat(), (alphaState.e.value as Number).toFloat(), 0.0f,
                    0.0f, null, false, 0, 131064,
                )
                composerImpl.V(870027225)
                val semanticsChanged = composerImpl.g(item)
                var semanticsValue = composerImpl.K()
                if (semanticsChanged || semanticsValue === empty) {
                    semanticsValue = f5_2(item, 0)
                    composerImpl.h0(semanticsValue)
                }
                val semantics = semanticsValue as Function1<*, *>
                composerImpl.t(false)
                val semanticsModifier = k2.l_2.a(layerModifier, false, semantics)
                composerImpl.V(733328855)
                val measurePolicy = e0.u_2.c(alignment, false, composerImpl)
                composerImpl.V(-1323940314)
                val keyHash = composerImpl.P
                val localMap = composerImpl.p()
                val factory = e2.k_2.b
                val materializer = androidx.compose.ui.layout.a.j(semanticsModifier)
                if (composerImpl.a !is x0.e_2) {
                    kotlin.jvm.internal.p_2.F()
                    throw NullPointerException()
                }
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.o(factory)
                } else {
                    composerImpl.k0()
                }
                rd0.i0_2.Z(composerImpl, measurePolicy, e2.k_2.f)
                rd0.i0_2.Z(composerImpl, localMap, e2.k_2.e)
                val setKeyHash = e2.k_2.i
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    xd0.u_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                }
                xd0.u_2.z(composerImpl, materializer, composerImpl, 0, 2058660585)
                xd0.u_2.t(dirty and 0xe, function, composerImpl, false, true)
                composerImpl.t(false)
                composerImpl.t(false)
                return
            }
        }
    }
}
