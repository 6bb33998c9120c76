/*
 * A three-argument function whose behaviour depends on which constructor built it. Kind 1 picks
 * one of four palette values from the enabled flag, the focus flag, the state in p1 and a boolean
 * read from content, and returns it wrapped in t_2. Kind 0 reuses or creates an interaction
 * source, passes it with the palette, focused flag and content to androidx.compose.foundation.a.k,
 * and adds semantics that carry the enabled flag.
 */
package app.ui.compose

import a0.k1_2
import a0.n1_2
import app.login2.IsCustomRateUsQuizEnabled
import f2.s0
import f2.s_2
import app.compose.animation.c_2
import modifier.p_2
import k2.g_2
import app.ui5.d3_2
import app.ui5.m1_2
import app.ui5.y5_2
import p1.t_2
import rd0.i0_2
import unnamed.StaticHelpers
import x0.n_2

/**
 * palette and content are stored as Any, and invoke casts them back according to kind. Each field
 * must therefore hold the type its constructor received, or the casts throw.
 */
public class ColorStateLambda : c_2<Any, Any, Any, Any> {
    private val kind: Int
    private val palette: Any
    private val enabled: Boolean
    private val focused: Boolean
    private val content: Any
    public constructor(content: d0.l_2, palette: y5_2, enabled: Boolean, focused: Boolean) : super() {
        this.kind = 1
        this.palette = palette
        this.enabled = enabled
        this.focused = focused
        this.content = content
    }

    public constructor(enabled: Boolean, focused: Boolean, palette: g_2, content: IsCustomRateUsQuizEnabled) : super() {
        this.kind = 0
        this.enabled = enabled
        this.focused = focused
        this.palette = palette
        this.content = content
    }

    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        if (this.kind != 0) {
            val t0 = p1 as d3_2
            val t1 = p2 as n_2
            val tFloat = p3 as Number
            val int = tFloat.toInt()
            t1 as x0.r_2
            t1.V(697243846)
            val cast = palette as y5_2
            // Focus only counts when the state is not UnfocusedEmpty. For example, with focused
            // true and p1 equal to UnfocusedEmpty, boolVal is false.
            val comparisonResult = t0 == d3_2.UnfocusedEmpty
            var boolVal = if (comparisonResult) {
                false
            } else {
                focused
            }
            val castSource = content as d0.l_2
            cast as m1_2
            t1.V(727091888)
            val collectedResult = q60.r_2.n(castSource, t1, 0)
            // The choice follows a fixed priority: disabled gives r, then boolVal gives s, then a
            // true value read from content gives p, and otherwise q. For example, enabled,
            // unfocused and a true value yield p.
            val field = if (!enabled) cast.r else if (boolVal) cast.s else if ((collectedResult.value as Boolean)) cast.p else cast.q
            val rememberState = i0_2.X(t_2(field), t1)
            t1.t(false)
            val stopResult = (rememberState.value as t_2).a_3
            // In both branches, invoke calls t(false) once for each earlier V call before it
            // returns.
            t1.t(false)
            return t_2(stopResult)
        }
        p1 as p_2
        val t02 = p2 as n_2
        val tFloat2 = p3 as Number
        val int2 = tFloat2.toInt()
        t02 as x0.r_2
        t02.V(-2124609672)
        val modifierBuilder = j1.m_2.d
        t02.V(-492369756)
        val cachedValue = t02.K()
        // Reuse the remembered interaction source, creating it on the first composition
        val interactionSource = (if (cachedValue === x0.m_2.d) StaticHelpers.applyNew(t02) else cachedValue) as d0.m_2
        t02.t(false)
        val getContextResult = t02.m(n1_2.a) as k1_2
        val field2 = palette as g_2
        val obj2 = content as Function0<Unit>
        // FlagSetterFunction(enabled) sets the selected semantics property to the enabled value.
        val defaultVisibility = s0.h(
            modifierBuilder,
            s_2.N,
            k2.l_2.a(
                androidx.compose.foundation.a.k(modifierBuilder, interactionSource, getContextResult, focused, field2, obj2, 8), false, FlagSetterFunction(enabled)
            )
        )
        t02.t(false)
        return defaultVisibility
    }
}
