/*
 * Renders one of several workout screen controls, chosen by the immutable kind and all wired to
 * the same onClick. invoke is the entry point: kind 0 hands onClick to e0_2.E0, kinds 2 to 10 go
 * to renderAnimatedContent with an l0_2 as first argument, and every other kind goes to
 * renderActionButton with a Number as first argument. The type expected for that first argument
 * therefore depends on kind, and a mismatch throws ClassCastException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.workout

import ac0.e0_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.platform.testTag
import app.sylalio.android.R
import x0.o3_2
import app.ui.anim.l0_2

class ActionButtonSlot(
    @JvmField val kind: Int,
    @JvmField val onClick: Function0<*>
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Both branches pass the same arguments to d9.f_2.U, including 44f and only the value's 0xe
     * bits of dirty. They differ only in the tag: "FullButton" for kind 11 and "SoundButton" for
     * any other kind that reaches here, such as 1, 12 or a negative kind.
     */
    fun renderActionButton(value: Int, composer: x0.n_2, changed: Int) {
        val kind = this.kind
        val sameFlag = 2
        var dirty = changed
        when (kind) {
            11 -> {
                // Bits 0xe of changed carry the value's state. While they are zero the composer is
                // asked, which sets 4 if the value changed or 2 (sameFlag) if not.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if (composer.changed(value)) 4 else sameFlag)
                }
                // Example: changed 16 with an unchanged value gives dirty 18, which matches, so a
                // skipping composer jumps to the group end. A changed value gives dirty 20, which
                // masks to 16, so the button is drawn.
                if ((dirty and 0x5b) == 18) {
                    val skipComposer = composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val colorsLocal: o3_2 = nv.b_2.a_3
                val composerImpl = composer
                (composerImpl.consume(colorsLocal) as ov.o_2).a_3.javaClass
                val buttonColor = ov.n_2.p
                (composerImpl.consume(colorsLocal) as ov.o_2).b.javaClass
                d9.f_2.U(value, buttonColor, 44f, ov.i_2.b, onClick, "FullButton", composerImpl, (dirty and 0xe) or 0x30180)
                return
            }

            else -> {
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if (composer.changed(value)) 4 else sameFlag)
                }
                if ((dirty and 0x5b) == 18) {
                    val skipComposer = composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val colorsLocal: o3_2 = nv.b_2.a_3
                val composerImpl = composer
                (composerImpl.consume(colorsLocal) as ov.o_2).a_3.javaClass
                val buttonColor = ov.n_2.p
                (composerImpl.consume(colorsLocal) as ov.o_2).b.javaClass
                d9.f_2.U(value, buttonColor, 44f, ov.i_2.b, onClick, "SoundButton", composerImpl, (dirty and 0xe) or 0x30180)
                return
            }
        }
    }

    /**
     * Kind 2 draws ic_back and kinds 3 and 4 draw ic_close tagged "CloseButton", both at 44 dp.
     * Kinds 5 and 7 give a full-width button with claim_points_button and kinds 6 and 8 one with
     * done_button. Kinds 9 and 10 from invoke fall to s3.f_2.h with a full-width modifier and
     * onClick.
     */
    fun renderAnimatedContent(scope: l0_2, composer: x0.n_2, changed: Int) {
        val modifier = androidx.compose.ui.Modifier
        val kind = this.kind
        val click = this.onClick
        when (kind) {
            2 -> {
                d9.f_2.d0(
                    x0.t_2.q0(R.drawable.ic_back, composer), null,
                    modifier.size(androidx.compose.ui.unit.Dp(44f)), false, 0L, this.onClick, composer, 440, 24
                )
            }

            3, 4 -> {
                d9.f_2.d0(
                    x0.t_2.q0(R.drawable.ic_close, composer), null,
                    modifier.size(androidx.compose.ui.unit.Dp(44f)).testTag("CloseButton"), false, 0L,
                    this.onClick, composer, 440, 24
                )
            }

            5, 7 -> {
                val fullWidth = modifier.fillMaxWidth(1.0f)
                d9.f_2.O(
                    q20.i_2.I0(R.string.claim_points_button, composer), this.onClick, fullWidth, null, false, false,
                    false, 0L, 0L, 0L, 0L, composer, 384, 0, 2040
                )
            }

            6, 8 -> {
                val fullWidth = modifier.fillMaxWidth(1.0f)
                d9.f_2.O(
                    q20.i_2.I0(R.string.done_button, composer), this.onClick, fullWidth, null, false, false, false,
                    0L, 0L, 0L, 0L, composer, 384, 0, 2040
                )
            }

            else -> {
                s3.f_2.h(48, 0, composer, modifier.fillMaxWidth(1.0f), click)
            }
        }
    }

    override fun invoke(first: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as x0.n_2
                val changed = (changedArg as Number).toInt()
                // Kind 0 tests the raw changed value with mask 0x51: 16 together with a skipping
                // composer skips, and any other value calls E0.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    e0_2.E0(onClick, composer, 0)
                }
                return Unit
            }

            in 2..10 -> {
                renderAnimatedContent(first as l0_2, composerArg as x0.n_2, (changedArg as Number).toInt())
                return Unit
            }

            else -> {
                renderActionButton((first as Number).toInt(), composerArg as x0.n_2, (changedArg as Number).toInt())
                return Unit
            }
        }
    }
}
