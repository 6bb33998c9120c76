package app.effects

import p1.v0_2

/**
 * Settings for the shadow of an element.
 */
class ShadowStyle(
    @JvmField val color: Long,
    @JvmField val elevation: Float,
    @JvmField val size: z2.g_2? = null,
    @JvmField val offset: Long = z2.f_2.b,
    @JvmField val shape: v0_2 = l0.h_2.a
) {
    /**
     * The anchor of the shadow; always null, so the shadow is centred in the element.
     */
    @JvmField
    val anchor: o1.c_2? = null
}
