package app.ui.home

import kotlin.jvm.internal.Lambda

/**
 * Function that ignores its argument and returns null.
 */
class NullResultFunction(
    arity: Int,
) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(@Suppress("UNUSED_PARAMETER") p1: Any?): Any? = null

    companion object {
        /**
         * The function holds no state, so one shared instance serves every caller.
         */
        @JvmField
        val INSTANCE = NullResultFunction(1)
    }
}
