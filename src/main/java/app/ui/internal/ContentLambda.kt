package app.ui.internal

import app.ui.c1_2
import e0.l1_2
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ContentLambda(
    val scope: androidx.compose.ui.Modifier,
    val state: f0.i0_2,
    val style: l1_2,
    val enabled: Boolean,
    val readOnly: Boolean,
    val colors: c1_2,
    val singleLine: Boolean,
    val maxLines: Int,
    val minLines: j1.b_2,
    val interactionSource: e0.l_2,
    val cursorBrush: j1.c_2,
    val decorationBox: e0.i_2,
    val onValueChange: Function1<*, *>,
    val changedFlags: Int,
    val changedFlags2: Int,
    val defaultFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Restart body that re-invokes f0.l_2.b with the exact arguments captured when the lambda was
     * built.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        (p2 as Number).toInt()
        f0.l_2.b(
            scope,
            state,
            style,
            enabled,
            readOnly,
            colors,
            singleLine,
            maxLines,
            minLines,
            interactionSource,
            cursorBrush,
            decorationBox,
            onValueChange,
            composer,
            x0.t_2.I0(changedFlags or 1),
            x0.t_2.I0(changedFlags2),
            defaultFlags,
        )
        return Unit
    }
}
