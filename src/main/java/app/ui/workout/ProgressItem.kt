package app.ui.workout

import colors.AppColors
import colors.BackgroundColors
import theme.ThemeLocals
import kotlin.Unit

/**
 * Adapts the untyped three-argument lambda call to the item renderer, expecting a lazy item scope,
 * a composer and a change mask.
 */
public object ProgressItem : hd0.c_2 {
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
    // Skips the item when none of its inputs changed and the composer allows skipping.
    if ((changed and 0x51) == 0x10 && (composer as x0.r_2).B()) {
        composer.P()
        return
    }
    val r = composer as x0.r_2
    var modifier = androidx.compose.foundation.layout.c_2.e(j1.m_2.d, 1.0f)
    (r.m(ThemeLocals.LocalColors) as AppColors).backgrounds
    val corner = 32f
    // Only the bottom two corners are rounded, with a radius of 32, so this item closes off the
    // card above it.
    modifier = androidx.compose.foundation.a.f(
        modifier,
        BackgroundColors.card,
        l0.h_2.d(0.0f, 0.0f, corner, corner, 3),
    )
    // Adds 16 of bottom padding only.
    e0.u_2.a(
        androidx.compose.foundation.layout.a.A(
            modifier,
            0.0f,
            0.0f,
            0.0f,
            16.0f,
            7,
        ),
        r,
        0,
    )
}
