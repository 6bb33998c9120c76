/*
 * Runs cb and updates show according to dismissState: 0 and 1 hide before cb runs, 2 hides after
 * it, and any other value stores TrackHeight after cb.
 */
package app.zenralor

import androidx.compose.runtime.MutableState
import app.player.TrackHeight

class ResetActions(
    val cb: () -> Unit,
    val show: MutableState<Any>,
    val dismissState: Int,
) : () -> Unit {
    override fun invoke() {
        when (dismissState) {
            0 -> {
                show.value = false
                cb()
            }

            1 -> {
                show.value = false
                cb()
            }

            2 -> {
                cb()
                show.value = false
            }

            else -> {
                cb()
                show.value = TrackHeight
            }
        }
    }
}
