/*
 * Holds every argument of one LazyList call, plus its changed and default flag words, so that the
 * call can be repeated later through a two-argument function. That function takes a Composer and
 * an integer and returns Unit.
 */
package app.ui.internal

import androidx.compose.foundation.gestures.FlingBehavior as c1_2
import androidx.compose.foundation.layout.PaddingValues as l1_2
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * The properties are passed to LazyList in their declared order, so their order has to match that
 * call's parameters.
 */
class ContentLambda(
    val scope: androidx.compose.ui.Modifier,
    val state: androidx.compose.foundation.lazy.LazyListState,
    val style: l1_2,
    val enabled: Boolean,
    val readOnly: Boolean,
    val colors: c1_2,
    val singleLine: Boolean,
    val maxLines: Int,
    val minLines: androidx.compose.ui.Alignment.Horizontal,
    val interactionSource: androidx.compose.foundation.layout.Arrangement.Vertical,
    val cursorBrush: androidx.compose.ui.Alignment.Vertical,
    val decorationBox: androidx.compose.foundation.layout.Arrangement.Horizontal,
    val onValueChange: Function1<*, *>,
    val changedFlags: Int,
    val changedFlags2: Int,
    val defaultFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Restart body that re-invokes LazyList with the exact arguments captured when the lambda was
     * built.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        val composer = p1 as androidx.compose.runtime.Composer
        (p2 as Number).toInt()
        // changedFlags is passed with its lowest bit forced on, for example 6 becomes 7;
        // changedFlags2 and defaultFlags are passed as captured.
        x0.t_2.LazyList(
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
        // The result is always Unit, whatever LazyList does.
        return Unit
    }
}
