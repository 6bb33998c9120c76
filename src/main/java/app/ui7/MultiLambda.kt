/*
 * Packs three behaviours behind one (Any?, Any?) -> Any? function, selected by kind. Each public
 * constructor fixes the kind and decides where its arguments go among the four generic slots.
 * Kinds 0 and 1 take a zip extra-field tag and size, then read NTFS or extended-timestamp times
 * from a BufferedSource into caller-owned Refs, which hold the results after the call. Kind 2 is a
 * composable body taking a Composer and changed flags: it emits a layout node whose alpha follows
 * whether value matches the transition's states, then calls content inside it. The file-level
 * Suppress lets that body reach internal Compose members such as invalidApplier.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)

package app.ui7

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.a.j as modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import java.io.IOException
import kotlin.jvm.internal.Ref
import okio.BufferedSource

/**
 * Holds several two-argument lambdas in one class; [kind] selects which body [invoke] runs.
 */
class MultiLambda private constructor(
    val kind: Int,
    val state: Any?,
    val callback: Any?,
    val target: Any?,
    val value: Any?
) : (Any?, Any?) -> Any? {

    /**
     * Kind 0: state, target and value get the modified, accessed and created Refs, and callback
     * gets the source.
     */
    constructor(
        ntfsLastModified: Ref.ObjectRef<Long?>,
        source: BufferedSource,
        ntfsLastAccessed: Ref.ObjectRef<Long?>,
        ntfsCreated: Ref.ObjectRef<Long?>
    ) : this(0, ntfsLastModified, source, ntfsLastAccessed, ntfsCreated)

    /**
     * Kind 2: the slots are reordered, so content goes to callback, animationSpec to target and
     * stateForContent to value.
     */
    constructor(
        transition: Transition<*>,
        animationSpec: FiniteAnimationSpec<Float>,
        stateForContent: Any?,
        content: (Nothing, Composer, Int) -> Unit
    ) : this(2, transition, content, animationSpec, stateForContent)

    /**
     * Kind 1: the source comes first here but is still stored in callback, with the three Int Refs
     * in state, target and value.
     */
    constructor(
        source: BufferedSource,
        lastModified: Ref.ObjectRef<Int?>,
        lastAccessed: Ref.ObjectRef<Int?>,
        created: Ref.ObjectRef<Int?>
    ) : this(1, lastModified, source, lastAccessed, created)

    /**
     * Reads one extra field's payload into the Refs only when tag matches this kind. Any other tag
     * reads nothing. Only kinds 0 and 1 reach this method, so the else branch serves kind 1.
     */
    private fun parseExtra(tag: Int, size: Long) {
        when (kind) {
            0 -> {
                // NTFS extra field: three little-endian longs
                if (tag == 0x0001) {
                    // The modified Ref must start null. A non-null element means this tag was
                    // already read, so a second 0x0001 field throws.
                    val localDirectoryEntry = state as Ref.ObjectRef<Long?>
                    if (localDirectoryEntry.element != null)
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
                    // 24 bytes is exactly three 8-byte longs; any other size throws before
                    // anything is read.
                    if (size != 24L)
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                    val bufferedSource = callback as BufferedSource
                    localDirectoryEntry.element = bufferedSource.readLongLe()
                    (target as Ref.ObjectRef<Long?>).element = bufferedSource.readLongLe()
                    (value as Ref.ObjectRef<Long?>).element = bufferedSource.readLongLe()
                }
            }

            else -> {
                // Extended timestamp extra field: a flags byte followed by the times it flags
                if (tag == 0x5455) {
                    // This check runs before the flags byte is read, so a zero-size field throws
                    // without reading anything.
                    if (size < 1L)
                        throw IOException("bad zip: extended timestamp extra too short")
                    val bufferedSource = callback as BufferedSource
                    val flags = bufferedSource.readByte().toInt()
                    val hasModifiedDate = flags and 0b00000001 == 0b00000001
                    val hasLastAccessDate = flags and 0b00000010 == 0b00000010
                    val hasCreationDate = flags and 0b00000100 == 0b00000100
                    // The field is one flag byte plus 4 bytes per set flag. For example, flags
                    // 0b101 give 1 + 4 + 4 = 9, so size 9 or more passes and size 5 throws.
                    var expectedBytes = 1L + (if (hasModifiedDate) 4 else 0) + (if (hasLastAccessDate) 4 else 0) + (if (hasCreationDate) 4 else 0)
                    if (size < expectedBytes)
                        throw IOException("bad zip: extended timestamp extra too short")

                    // Ints are read in bit order: modified, then access, then creation. Refs whose
                    // flag is clear keep their values, and a repeated 0x5455 field overwrites
                    // earlier values.
                    if (hasModifiedDate) {
                        (state as Ref.ObjectRef<Int?>).element = bufferedSource.readIntLe()
                    }
                    if (hasLastAccessDate) {
                        (target as Ref.ObjectRef<Int?>).element = bufferedSource.readIntLe()
                    }
                    if (hasCreationDate) {
                        (value as Ref.ObjectRef<Int?>).element = bufferedSource.readIntLe()
                    }
                }
            }
        }
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // p1 is the tag and p2 the size; each must be a Number, or the cast throws
                // ClassCastException.
                parseExtra((p1 as Number).toInt(), (p2 as Number).toLong())
                return Unit
            }
            1 -> {
                parseExtra((p1 as Number).toInt(), (p2 as Number).toLong())
                return Unit
            }
            else -> {
                // Shows the content for [value], faded in while it is the transition's state
                val composer = p1 as Composer
                // Skips only when the masked changed bits equal 0b0010 and the composer can skip.
                // For example, p2 = 2 while skipping goes to skipToGroupEnd, while p2 = 3
                // recomposes.
                if ((p2 as Number).toInt() and 0b1011 != 0b0010 || !composer.skipping) {
                    val updateTransition = state as Transition<Any?>
                    val animationSpec = target as FiniteAnimationSpec<Float>
                    // Ignores all three arguments and always yields animationSpec; it is invoked
                    // once below with the current segment.
                    val modifier = { _: Transition.Segment<Any?>, _: Composer, _: Int -> animationSpec }
                    // Each startReplaceableGroup here pairs with an endReplaceableGroup in reverse
                    // order. The integer keys must stay unchanged so remembered slots line up
                    // across recompositions.
                    composer.startReplaceableGroup(-1338768149)
                    val alignment = Float.VectorConverter
                    composer.startReplaceableGroup(-142660079)
                    val targetState = updateTransition.currentState
                    composer.startReplaceableGroup(-438678252)
                    val expected = value
                    // This is 1 when the transition's current state equals value, and 0 otherwise.
                    // The next block does the same for targetState, so a move from A to B with
                    // value B gives 0 then 1.
                    val targetAlpha = if (targetState == expected) 1.0f else 0.0f
                    composer.endReplaceableGroup()
                    val targetAlpha2 = targetAlpha
                    val targetState2 = updateTransition.targetState
                    composer.startReplaceableGroup(-438678252)
                    val alpha = if (targetState2 == expected) 1.0f else 0.0f
                    composer.endReplaceableGroup()
                    // Only alpha2.value is read later, inside the graphics layer block;
                    // Float.VectorConverter is passed in as alignment.
                    val alpha2 = x0.t_2.createTransitionAnimation(updateTransition, targetAlpha2, alpha, modifier.invoke(updateTransition.segment, composer, 0), alignment, composer)
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-928915735)
                    val changedInstance = composer.changed(alpha2)
                    var rememberedValue = composer.rememberedValue()
                    // The layer block is rebuilt only when alpha2 differs from the stored one or
                    // nothing was stored yet; otherwise the same lambda instance is kept.
                    if (changedInstance || rememberedValue == Composer.Empty) {
                        rememberedValue = { scope: GraphicsLayerScope ->
                            scope.alpha = alpha2.value
                        }
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val p = rememberedValue
                    composer.endReplaceableGroup()
                    val modifier2 = Modifier.graphicsLayer(
                        p as GraphicsLayerScope.() -> Unit
                    )
                    // content is declared with a Nothing first parameter but is cast to accept
                    // Any?, so value can be passed to it.
                    val content = callback as (Any?, Composer, Int) -> Unit
                    composer.startReplaceableGroup(733328855)
                    val box = e0.u_2.c(
                        Alignment.TopStart,
                        false,
                        composer
                    )
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val constructor = ComposeUiNode.Constructor
                    val materializeModifier = modifierMaterializerOf(modifier2) as (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit
                    val applier = composer.applier
                    // The node-emitting calls below need an Applier; anything else fails through
                    // invalidApplier.
                    if (applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(box, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is kept in a slot and applied only on insertion or when it
                    // changes.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    materializeModifier.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    // content runs as the node's child with value and changed flags 0, inside its
                    // own replaceable group.
                    content.invoke(value, composer, 0)
                    composer.endReplaceableGroup()
                    // endNode closes the node, and the next two calls close the -1323940314 and
                    // 733328855 groups, in that order.
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                } else {
                    // Skipping leaves this group's previous output in place without re-running any
                    // of it.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

}
