/*
 * Captures the arguments of one of four composable calls, together with changed and defaults
 * values, and replays that call when invoked with a composer. The variant picks the call: the
 * first constructor takes it as a parameter, as needed for 0 and 1; the second fixes 2 and the
 * third fixes 3. invoke casts each stored value back to the type its branch expects. It passes
 * changed through I0 after setting its lowest bit and hands defaults over unchanged, and the
 * incoming flags are ignored.
 */
package app.ui.anim

import e0.t1_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import app.chart.a5_2
import app.chart.c5_2
import app.chart.e2_2
import app.chart.m4_2

class ComposeLambda : Function2<x0.n_2, Int, Unit> {
    val variant: Int
    /**
     * Holds a different type per variant: a t1_2 for 0, an e0.d0_2 for 1, a Function0 for 2 and a
     * c5_2 for 3. The cast in invoke must match, or it throws ClassCastException.
     */
    val enterE: Any?
    val visible: Boolean
    val modifier: j1.p_2
    val enterTransitions: Any?
    val onValueChange: Any?
    val label: Any?
    val content: tc0.g_2<*>
    /**
     * Bit 0 is always set before I0 in invoke, so a changed of 4 is passed as I0(5) and a changed
     * of 5 stays I0(5).
     */
    val changed: Int
    val defaults: Int

    /**
     * Any variant other than 0, 1 or 2 passed here falls to the else branch and needs the same
     * argument types as the third constructor.
     */
    constructor(
        enterE: Any?,
        visible: Boolean,
        modifier: j1.p_2,
        enterTransitions: b1_2,
        onValueChange: d1_2,
        label: String,
        content: hd0.c_2<*, *, *, *>,
        changed: Int,
        defaults: Int,
        variant: Int,
    ) {
        this.variant = variant
        this.enterE = enterE
        this.visible = visible
        this.modifier = modifier
        this.enterTransitions = enterTransitions
        this.onValueChange = onValueChange
        this.label = label
        this.content = content
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        enterE: Function0<*>,
        modifier: j1.p_2,
        visible: Boolean,
        enterTransitions: p1.v0_2,
        onValueChange: e2_2,
        label: d0.m_2,
        content: Function2<*, *, *>,
        changed: Int,
        defaults: Int,
    ) {
        this.variant = 2
        this.enterE = enterE
        this.modifier = modifier
        this.visible = visible
        this.enterTransitions = enterTransitions
        this.onValueChange = onValueChange
        this.label = label
        this.content = content
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * content and label are both hd0.c_2 here, and invoke passes content before label to a5_2.b,
     * so swapping them at construction silently swaps those two slots.
     */
    constructor(
        enterE: c5_2,
        modifier: j1.p_2,
        visible: Boolean,
        enterTransitions: m4_2,
        onValueChange: d0.m_2,
        content: hd0.c_2<*, *, *, *>,
        label: hd0.c_2<*, *, *, *>,
        changed: Int,
        defaults: Int,
    ) {
        this.variant = 3
        this.enterE = enterE
        this.modifier = modifier
        this.visible = visible
        this.enterTransitions = enterTransitions
        this.onValueChange = onValueChange
        this.content = content
        this.label = label
        this.changed = changed
        this.defaults = defaults
    }

    override fun invoke(composer: x0.n_2, flags: Int) {
        when(this.variant) {
            // Variants 0 and 1 share one argument list and differ only in the enterE cast and the
            // target, p_2.d versus p_2.c.
            0 -> kotlin.jvm.internal.p_2.d(enterE as t1_2, visible, modifier, enterTransitions as b1_2, onValueChange as d1_2, label as String, content as hd0.c_2<*, *, *, *>, composer, x0.t_2.I0(changed or 1), defaults)
            1 -> kotlin.jvm.internal.p_2.c(enterE as e0.d0_2, visible, modifier, enterTransitions as b1_2, onValueChange as d1_2, label as String, content as hd0.c_2<*, *, *, *>, composer, x0.t_2.I0(changed or 1), defaults)
            2 -> d50.a.e(enterE as Function0<*>, modifier, visible, enterTransitions as p1.v0_2, onValueChange as e2_2, label as d0.m_2, content as Function2<*, *, *>, composer, x0.t_2.I0(changed or 1), defaults)
            else -> a5_2.b(enterE as c5_2, modifier, visible, enterTransitions as m4_2, onValueChange as d0.m_2, content as hd0.c_2<*, *, *, *>, label as hd0.c_2<*, *, *, *>, composer, x0.t_2.I0(changed or 1), defaults)
        }
    }
}
