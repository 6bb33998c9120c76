/*
 * Hands the ic_checkmark drawable id and the composer to x0.t_2.q0, then passes its result with
 * fixed arguments to androidx.compose.foundation.a.c; scope and changedArg are never read.
 */
package app.ui.components

import app.sylalio.android.R
import kotlin.Unit
import kotlin.jvm.functions.Function3

object CheckmarkVisibilityContent : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as androidx.compose.runtime.Composer
        androidx.compose.foundation.a.c(
            x0.t_2.q0(R.drawable.ic_checkmark, composer), null, null, null, null,
            0.0f, null, composer, 56, 124
        )
        return Unit
    }
}
