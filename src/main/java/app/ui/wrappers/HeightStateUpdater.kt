/*
 * Turns measurement callbacks into integer state. invoke reads a width or height from the incoming
 * value, or takes an Int directly, and writes it into the shared MutableIntState; caseId decides
 * which. Cases 6, 7 and 8 only raise the state, so it keeps the largest value seen, while all
 * other cases overwrite it. The state must be a SnapshotMutableIntStateImpl, because every case
 * casts to it before writing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.wrappers

import androidx.compose.runtime.MutableIntState as IntStateHolder
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.ui.unit.IntSize as PackedIntSize
import androidx.compose.ui.text.TextLayoutResult

class HeightStateUpdater(
    @JvmField val state: IntStateHolder,
    @JvmField val caseId: Int,
) : (Any?) -> Unit {

    // Packed sizes hold the width in the high 32 bits and the height in the low 32 bits.
    override fun invoke(value: Any?) {
        when (caseId) {
            0 -> {
                val layoutResult = value as TextLayoutResult
                // A layout 400 wide and 200 high packs as (400 shl 32) or 200; shifting right by
                // 32 yields 400, and the low-bit mask in the height cases yields 200.
                val width = (layoutResult.size.packedValue shr 32).toInt()
                (state as SnapshotMutableIntStateImpl).intValue = width
            }
            1 -> {
                val size = value as PackedIntSize
                // Masking with 0xffffffffL before toInt keeps only the low 32 bits, so the width
                // never leaks into the height.
                val height = (size.packedValue and 0xffffffffL).toInt()
                (state as SnapshotMutableIntStateImpl).intValue = height
            }
            2 -> {
                val size = value as PackedIntSize
                val height = (size.packedValue and 0xffffffffL).toInt()
                (state as SnapshotMutableIntStateImpl).intValue = height
            }
            3 -> {
                val size = value as PackedIntSize
                val height = (size.packedValue and 0xffffffffL).toInt()
                (state as SnapshotMutableIntStateImpl).intValue = height
            }
            4 -> {
                val size = value as PackedIntSize
                val height = (size.packedValue and 0xffffffffL).toInt()
                (state as SnapshotMutableIntStateImpl).intValue = height
            }
            5 -> {
                val size = value as PackedIntSize
                val height = (size.packedValue and 0xffffffffL).toInt()
                (state as SnapshotMutableIntStateImpl).intValue = height
            }
            6 -> {
                val intValue = value as Int
                val intState = state as SnapshotMutableIntStateImpl
                // Keeps the largest value seen
                if (intState.intValue < intValue) {
                    intState.intValue = intValue
                }
            }
            7 -> {
                val size = value as PackedIntSize
                val height = (size.packedValue and 0xffffffffL).toInt()
                val intState = state as SnapshotMutableIntStateImpl
                // The extracted height is compared rather than a raw Int: a 120 followed by an 80
                // leaves 120, so the state never shrinks when content gets smaller.
                if (intState.intValue < height) {
                    intState.intValue = height
                }
            }
            8 -> {
                val intValue = value as Int
                val intState = state as SnapshotMutableIntStateImpl
                if (intState.intValue < intValue) {
                    intState.intValue = intValue
                }
            }
            9 -> {
                // Unlike cases 6 and 8, the Int is written unconditionally, so a smaller value
                // replaces a larger one.
                val intValue = value as Int
                (state as SnapshotMutableIntStateImpl).intValue = intValue
            }
            10 -> {
                val size = value as PackedIntSize
                val height = (size.packedValue and 0xffffffffL).toInt()
                (state as SnapshotMutableIntStateImpl).intValue = height
            }
            11 -> {
                val size = value as PackedIntSize
                val height = (size.packedValue and 0xffffffffL).toInt()
                (state as SnapshotMutableIntStateImpl).intValue = height
            }
            12 -> {
                val size = value as PackedIntSize
                val height = (size.packedValue and 0xffffffffL).toInt()
                (state as SnapshotMutableIntStateImpl).intValue = height
            }
            else -> {
                // Every caseId not matched above, including negatives, writes the width of an
                // IntSize, whereas case 0 reads it from a TextLayoutResult.
                val size = value as PackedIntSize
                val width = (size.packedValue shr 32).toInt()
                (state as SnapshotMutableIntStateImpl).intValue = width
            }
        }
    }
}
