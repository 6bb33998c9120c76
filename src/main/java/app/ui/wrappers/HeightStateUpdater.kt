package app.ui.wrappers

import composition.IntStateHolder
import composition.SnapshotIntStateImpl
import sizes.PackedIntSize
import textlayout.TextLayoutOutcome

class HeightStateUpdater(
    @JvmField val state: IntStateHolder,
    @JvmField val caseId: Int,
) : (Any?) -> Unit {

    // Packed sizes hold the width in the high 32 bits and the height in the low 32 bits.
    override fun invoke(value: Any?) {
        // Packed sizes are unpacked here: width is the high 32 bits, height the low 32 bits. For a
        // packed value of 0x0000006400000032, width is 100 and height is 50.
        when (caseId) {
            0 -> {
                // Case 0 stores the width of a text layout result, not its height.
                val layoutResult = value as TextLayoutOutcome
                val width = (layoutResult.packedSize shr 32).toInt()
                (state as SnapshotIntStateImpl).writeInt(width)
            }
            1 -> {
                val size = value as PackedIntSize
                val height = (size.packedValue and 0xffffffffL).toInt()
                (state as SnapshotIntStateImpl).writeInt(height)
            }
            2 -> {
                val size = value as PackedIntSize
                val height = (size.packedValue and 0xffffffffL).toInt()
                (state as SnapshotIntStateImpl).writeInt(height)
            }
            3 -> {
                val size = value as PackedIntSize
                val height = (size.packedValue and 0xffffffffL).toInt()
                (state as SnapshotIntStateImpl).writeInt(height)
            }
            4 -> {
                val size = value as PackedIntSize
                val height = (size.packedValue and 0xffffffffL).toInt()
                (state as SnapshotIntStateImpl).writeInt(height)
            }
            5 -> {
                val size = value as PackedIntSize
                val height = (size.packedValue and 0xffffffffL).toInt()
                (state as SnapshotIntStateImpl).writeInt(height)
            }
            6 -> {
                val intValue = value as Int
                val intState = state as SnapshotIntStateImpl
                // Keeps the largest value seen
                if (intState.readInt() < intValue) {
                    intState.writeInt(intValue)
                }
            }
            // Like cases 6 and 8, this only raises the stored value, so shrinking sizes never
            // lower it; the state grows monotonically.
            7 -> {
                val size = value as PackedIntSize
                val height = (size.packedValue and 0xffffffffL).toInt()
                val intState = state as SnapshotIntStateImpl
                if (intState.readInt() < height) {
                    intState.writeInt(height)
                }
            }
            8 -> {
                val intValue = value as Int
                val intState = state as SnapshotIntStateImpl
                if (intState.readInt() < intValue) {
                    intState.writeInt(intValue)
                }
            }
            // Unlike cases 6 and 8, this writes the value unconditionally, so it may also
            // decrease.
            9 -> {
                val intValue = value as Int
                (state as SnapshotIntStateImpl).writeInt(intValue)
            }
            10 -> {
                val size = value as PackedIntSize
                val height = (size.packedValue and 0xffffffffL).toInt()
                (state as SnapshotIntStateImpl).writeInt(height)
            }
            11 -> {
                val size = value as PackedIntSize
                val height = (size.packedValue and 0xffffffffL).toInt()
                (state as SnapshotIntStateImpl).writeInt(height)
            }
            12 -> {
                val size = value as PackedIntSize
                val height = (size.packedValue and 0xffffffffL).toInt()
                (state as SnapshotIntStateImpl).writeInt(height)
            }
            else -> {
                // Any caseId above 12 stores the width of a packed size.
                val size = value as PackedIntSize
                val width = (size.packedValue shr 32).toInt()
                (state as SnapshotIntStateImpl).writeInt(width)
            }
        }
    }
}
