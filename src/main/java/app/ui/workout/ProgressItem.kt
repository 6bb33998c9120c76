/*
 * Draws one lazy-list item as a full-width strip in the card colour, with its bottom corners
 * rounded by 32 dp and 16 dp of bottom padding, and hands the result to e0.u_2.a. ProgressItem is
 * the Function3 entry point. It casts its three untyped arguments and forwards them to renderItem,
 * and a wrong argument type fails with a ClassCastException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)


package app.ui.workout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import colors.AppColors
import colors.BackgroundColors
import theme.ThemeLocals
import kotlin.Unit
import androidx.compose.foundation.layout.fillMaxWidth

public object ProgressItem : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        renderItem(
            p1 as androidx.compose.foundation.lazy.LazyItemScope,
            p2 as x0.n_2,
            (p3 as Number).toInt(),
        )
        return Unit
    }
}

@Suppress("UNUSED_PARAMETER")
private fun renderItem(
    item: androidx.compose.foundation.lazy.LazyItemScope,
    composer: x0.n_2,
    changed: Int
): Unit {
    // Skipping needs the masked flags to equal exactly 0x10 and the composer to report skipping.
    // For example, changed 0x10 or 0x12 masks to 0x10 and can skip, while 0x11 masks to 0x11 and
    // always draws.
    if ((changed and 0x51) == 0x10 && composer.skipping) {
        composer.skipToGroupEnd()
        return
    }
    val r = composer
    var modifier = androidx.compose.ui.Modifier.fillMaxWidth(1.0f)
    (r.consume(ThemeLocals.LocalColors) as AppColors).backgrounds
    val corner = 32f
    modifier = modifier.background(BackgroundColors.card, androidx.compose.foundation.shape.RoundedCornerShape(bottomEnd = androidx.compose.ui.unit.Dp(corner), bottomStart = androidx.compose.ui.unit.Dp(corner)))
    e0.u_2.a(
        modifier.padding(bottom = androidx.compose.ui.unit.Dp(16.0f)),
        r,
        0,
    )
}
