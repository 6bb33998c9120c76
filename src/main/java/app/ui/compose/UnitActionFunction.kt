package app.ui.compose

import k2.j_2
import k2.r_2
import k2.t_2
import k2.v_2

/**
 * Passes Unit as the value and returns that same Unit, so the result never carries data from the
 * receiver.
 */
public object UnitActionFunction : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any {
        val receiver = p1 as v_2
        t_2.a
        val helper = r_2.f
        val factory = Unit
        val bridge = receiver as j_2
        bridge.n(helper, factory)
        return factory
    }
}
