@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package we

import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlin.jvm.internal.Lambda
import n20.WorkoutImage
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

class ConstrainedRowContent(
    @JvmField val self: ConstraintLayoutScope,
    @JvmField val rotationAngle: () -> Unit,
    @JvmField val imageUrl: String,
    @JvmField val workoutName: String,
    @JvmField val tileWidthDp: Int,
    @JvmField val tileHeightDp: Int,
    @JvmField val tag: Int,
    @JvmField val bucketIndex: Int,
    @JvmField val resourceBinding: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, cursorPos: Int) {
        // Skipping is allowed only when the relevant changed bits match the no-change pattern and
        // the composer is already skipping.
        if ((cursorPos and 0xb xor 0x2) == 0 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            // The previous hash is kept so the helper rebuild below can be compared against it.
            val oldRotation = self.helpersHashCode
            // Tasks, ids, hash and helper count are reset so that each composition rebuilds the
            // helpers from scratch.
            self.reset()
            val composer1 = composer as ComposerImpl
            composer1.startReplaceableGroup(1563885444)
            // The reference holder is created lazily once and then reused by later compositions.
            val refs = self.createRefs()
            val ref1 = refs.component1()
            val ref2 = refs.component2()
            composer1.startReplaceableGroup(1713018699)
            val changed1 = composer1.changed(ref1)
            var atimestamp = composer1.rememberedValue()
            val empty = Composer.Empty
            // The constraint lambda is rebuilt only when ref1 changes or no value has been
            // remembered yet, which keeps it stable across recompositions.
            if (changed1 || atimestamp === empty) {
                atimestamp = ConstraintLambda(ref1, 0)
                composer1.updateRememberedValue(atimestamp)
            }
            val firstBlock = atimestamp as (ConstrainScope) -> Unit
            composer1.endReplaceableGroup()
            androidx.compose.foundation.layout.a.d(with(self) { Modifier.constrainAs(ref2, firstBlock) }, composer1)
            composer1.startReplaceableGroup(1713047213)
            val changed2 = composer1.changed(ref2)
            var nextSlot1 = composer1.rememberedValue()
            // Same remembering rule as above, keyed on ref2.
            if (changed2 || nextSlot1 === empty) {
                nextSlot1 = ConstraintLambda(ref2, 1)
                composer1.updateRememberedValue(nextSlot1)
            }
            val secondBlock = nextSlot1 as (ConstrainScope) -> Unit
            composer1.endReplaceableGroup()
            val imageModifier = with(self) { Modifier.constrainAs(ref1, secondBlock) }
            // Shifting by 3 moves the caller's flag bits into the argument slots; the masks keep
            // slots 1 to 6 and drop bit 0.
            val shifted = this.resourceBinding shl 3
            WorkoutImage(
                imageModifier,
                this.imageUrl,
                this.workoutName,
                this.tileWidthDp,
                this.tileHeightDp,
                this.tag,
                this.bucketIndex,
                composer1,
                shifted and 0x70 or (shifted and 0x380) or (shifted and 0x1c00) or
                        (0xe000 and shifted) or (0x70000 and shifted) or (shifted and 0x380000),
                0
            )
            // The chain order puts ref2 first and ref1 second, so reordering them changes both the
            // layout and the hash.
            self.createVerticalChain(ref2, ref1, chainStyle = ChainStyle.Packed(0.0f))
            composer1.endReplaceableGroup()
            // The callback fires only when the rebuilt helpers hash differently from the previous
            // pass.
            if (self.helpersHashCode != oldRotation) rotationAngle.invoke()
        }
    }
}
