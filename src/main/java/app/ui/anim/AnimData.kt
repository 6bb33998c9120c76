package app.ui.anim

import z.e_2
import z2.k_2

/**
 * startSize is reassignable while anim stays fixed. Because the class is a data class, changing
 * startSize changes equals and hashCode.
 */
data class AnimData(val anim: e_2, var startSize: k_2)
