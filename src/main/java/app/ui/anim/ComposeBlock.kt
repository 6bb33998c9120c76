/*
 * Stores up to six arguments plus a changed value and a variant number. When invoked with a
 * composer and flags, it casts them back to their expected types and passes them to one of three
 * composable calls chosen by the variant. The first constructor fixes variant 1 and types its
 * arguments; the second accepts any variant with untyped arguments. Every field is Any?, so a
 * value whose type does not match its branch's casts fails with ClassCastException only at invoke
 * time, not at construction.
 */
package app.ui.anim

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

import app.chart.b4_2
import app.chart.m3_2

import z.w1_2

class ComposeBlock : Function2<x0.n_2, Int, Unit> {
    /**
     * 0 calls p_2.g, 1 calls b4_2.d, and every other value uses transition as an f1.d_2 receiver.
     */
    val variant: Int
    val changed: Int
    val transition: Any?
    val content: Any?
    val visibility: Any?
    val modifier: Any?
    val enter: Any?
    val exit: Any?

    constructor(
        changed: Int,
        transition: Function2<*, *, *>,
        content: hd0.c_2<*, *, *, *>,
        visibility: Function2<*, *, *>,
        modifier: Function2<*, *, *>,
        enter: m3_2,
        exit: Function2<*, *, *>,
    ) {
        this.variant = 1
        this.changed = changed
        this.transition = transition
        this.content = content
        this.visibility = visibility
        this.modifier = modifier
        this.enter = enter
        this.exit = exit
    }

    constructor(
        transition: Any?,
        visibility: Any?,
        modifier: Any?,
        enter: Any?,
        exit: Any?,
        content: Any?,
        changed: Int,
        variant: Int,
    ) {
        this.variant = variant
        this.transition = transition
        this.visibility = visibility
        this.modifier = modifier
        this.enter = enter
        this.exit = exit
        this.content = content
        this.changed = changed
    }

    override fun invoke(composer: x0.n_2, flags: Int) {
        when(this.variant) {
            0 -> {
                // Variant 0 is reachable only through the second constructor, since the first
                // always sets 1.
                kotlin.jvm.internal.p_2.g(
                    this.transition as w1_2<*>,
                    this.visibility as Function1<*, *>,
                    this.modifier as j1.p_2,
                    this.enter as b1_2,
                    this.exit as d1_2,
                    this.content as hd0.c_2<*, *, *, *>,
                    composer,
                    x0.t_2.I0(this.changed or 1)
                )
            }
            1 -> {
                // With flags 2 or 6 the low two bits give 2, so B() is consulted; if it returns
                // true, P() is called and b4_2.d is skipped. Flags 3 give 3 and skip this check.
                if ((flags and 3) == 2) {
                    val composerImpl = composer as x0.r_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // Here changed is passed unmodified and the last argument is a literal 0, whereas
                // the other branches derive their last argument from changed through I0.
                b4_2.d(this.changed, this.transition as Function2<*, *, *>, this.content as hd0.c_2<*, *, *, *>, this.visibility as Function2<*, *, *>, this.modifier as Function2<*, *, *>, this.enter as m3_2, this.exit as Function2<*, *, *>, composer, 0)
            }
            else -> {
                (this.transition as f1.d_2).c(
                    this.visibility,
                    this.modifier, this.enter, this.exit, this.content, composer,
                    x0.t_2.I0(this.changed) or 1)
            }
        }
    }
}
