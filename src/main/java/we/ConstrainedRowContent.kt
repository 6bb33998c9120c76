/*
 * Rebuilds a two-element constraint layout on each composition. The scope's tasks, ids and hash
 * are reset first, and two refs are created. Each ref gets a remembered ConstraintLambda, so ref2
 * sits above ref1, and a WorkoutImage is drawn in ref1. A packed chain of both refs is then
 * recorded and folded into the hash, and rotationAngle runs only when that hash differs from the
 * value saved at the start.
 */
package we

import a0.ChainTask
import d9.HelperId
import dr.ReferenceHolder
import e3.ChainStyle
import e3.ConstrainScope
import e3.ConstrainedRef
import e3.ConstraintLayoutScope
import i3.ChainStyleType
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import n20.WorkoutImage
import x0.ComposerCache
import x0.Composer
import x0.ComposerImpl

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
        // Skips only when the masked bits equal exactly 2 and the composer is skipping. For
        // example, cursorPos 2 gives 2 and 0xb = 2, then xor 2 = 0, while cursorPos 3 gives 1 and
        // recomposes.
        if ((cursorPos and 0xb xor 0x2) == 0 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            // The old hash is kept for the comparison at the end, and the resets below make every
            // pass rebuild its tasks and ids from firstId.
            val oldRotation = self.hash
            val tasks = self.tasks
            tasks.clear()
            self.nextId = self.firstId
            self.hash = 0
            self.helperCount = 0
            val composer1 = composer as ComposerImpl
            composer1.startReplaceableGroup(1563885444)
            var helper = self.helpers
            // The ReferenceHolder is created once and reused by later passes, so refs come from
            // the same holder scope.
            if (helper == null) {
                helper = ReferenceHolder(self)
                self.helpers = helper
            }
            val holderScope = helper.scope
            val ref1 = (holderScope as ConstraintLayoutScope).createRef()
            val ref2 = holderScope.createRef()
            composer1.startReplaceableGroup(1713018699)
            // The block is rebuilt only when ref1 changes or the slot is still empty; otherwise
            // the remembered ConstraintLambda is reused.
            val changed1 = composer1.changed(ref1)
            var atimestamp = composer1.rememberedValue()
            val empty = ComposerCache.Empty
            if (changed1 || atimestamp === empty) {
                atimestamp = ConstraintLambda(ref1, 0)
                composer1.updateRememberedValue(atimestamp)
            }
            val firstBlock = atimestamp as (ConstrainScope) -> Unit
            composer1.end(false)
            androidx.compose.foundation.layout.a.d(ConstraintLayoutScope.constrainAs(ref2, firstBlock), composer1)
            composer1.startReplaceableGroup(1713047213)
            val changed2 = composer1.changed(ref2)
            var nextSlot1 = composer1.rememberedValue()
            if (changed2 || nextSlot1 === empty) {
                nextSlot1 = ConstraintLambda(ref2, 1)
                composer1.updateRememberedValue(nextSlot1)
            }
            val secondBlock = nextSlot1 as (ConstrainScope) -> Unit
            composer1.end(false)
            val imageModifier = ConstraintLayoutScope.constrainAs(ref1, secondBlock)
            val shifted = this.resourceBinding shl 3
            val chain = arrayOfNulls<ConstrainedRef>(2)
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
            chain[0] = ref2
            chain[1] = ref1
            val style = ChainStyle(ChainStyleType.PACKED, 0.0f)
            // Each chain takes the next id and advances nextId, so ids grow from firstId within a
            // pass.
            val objectId = self.nextId
            self.nextId = objectId + 1
            tasks.add(ChainTask(objectId, chain, style))
            // Fold the chain into the layout hash so helper changes can be detected.
            self.hash = (self.hash * 0x3f1 + 0x11) % 0x3b9aca07
            // Starting from the reset hash of 0, the seed step gives 0x11. Each ref's hashCode is
            // then folded in order, so swapping the refs changes the result.
            for (index in 0 until 2) {
                val hashCode = chain[index].hashCode()
                self.hash = (self.hash * 0x3f1 + hashCode) % 0x3b9aca07
            }
            val styleHash = style.hashCode()
            self.hash = (self.hash * 0x3f1 + styleHash) % 0x3b9aca07
            HelperId(objectId)
            composer1.end(false)
            if (self.hash != oldRotation) rotationAngle.invoke()
        }
    }
}
