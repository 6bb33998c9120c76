/*
 * Composes one lazy list row, unless the skip check holds. The element at index in items is cast
 * to a0_2 and passed to e0_2.W together with offset, scrollState, header, footer, onSelect and
 * onDelete.
 */
package app.ui.workout

import ac0.e0_2
import h1.x_2
import ok.a0_2

class MealPlanListItem(
    @JvmField val items: List<*>,
    @JvmField val offset: Int,
    @JvmField val scrollState: x_2,
    @JvmField val header: ph.a,
    @JvmField val footer: sh.a,
    @JvmField val onSelect: Function1<*, *>,
    @JvmField val onDelete: Function2<*, *, *>,
) : kotlin.jvm.internal.Lambda<Any?>(4), hd0.d_2<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(receiver: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = receiver as androidx.compose.foundation.lazy.a
        val index = (indexArg as Number).toInt()
        val composer = composerArg as x0.n_2
        val changed = (changedArg as Number).toInt()
        var dirty: Int
        // Scope state fills bits 0xe (4 changed, 2 same) and index state fills bits 0x70 (32
        // changed, 16 same). Example: changed 128 with both unchanged gives 130 and then 146, the
        // skip value.
        if ((changed and 0xe) == 0) {
            dirty = (if ((composer as x0.r_2).g(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if ((composer as x0.r_2).e(index)) 32 else 16)
        }
        // Skips the item when neither the scope nor the index changed
        if ((dirty and 0x2db) == 146 && (composer as x0.r_2).B()) {
            composer.P()
        } else {
            // An index outside items throws IndexOutOfBoundsException here, before anything is
            // composed.
            val item = items[index] as a0_2
            val composerImpl = composer as x0.r_2
            composerImpl.V(1997388300)
            // The flag expression keeps only the index bits, so dirty 146 yields 16 and the final
            // flags are 0x41010.
            e0_2.W(
                null, index, offset, item, scrollState, header, footer, onSelect, onDelete, composerImpl,
                (((dirty and 0x70) or (dirty and 0xe)) and 0x70) or 0x41000, 1
            )
            composerImpl.t(false)
        }
        return Unit
    }
}
