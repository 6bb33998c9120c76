package app.ui.compose

import k2.r_2
import k2.t_2
import k2.v_2

public class FlagSetterFunction : Function1<Any, Any?> {
    private val enabled: Boolean
    /**
     * The flag is fixed at construction and applied on every invocation.
     */
    public constructor(enabled: Boolean) : super() {
        this.enabled = enabled
    }

    override fun invoke(p1: Any): Any {
        val targetObj = p1 as v_2
        val flagHelper = r_2.B
        t_2.a.get(17)
        // The only input the setter gets from this object is the flag captured at construction;
        // the receiver comes from the argument.
        flagHelper.a(targetObj, enabled)
        return Unit
    }
}
