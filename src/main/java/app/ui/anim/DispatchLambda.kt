@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.anim

import java.net.HttpURLConnection
import java.util.concurrent.atomic.AtomicReference

import androidx.compose.ui.materialize
import androidx.compose.animation.EnterExitState as t0_2

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

import androidx.paging.ViewportHint as l4_2
import androidx.paging.shouldPrioritizeOver

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State as n3_2
import androidx.compose.runtime.Recomposer.State as RecomposerState

/**
 * One class serves many lambdas. The variant picks the branch, and each branch casts captured to
 * its own type, so a mismatch throws ClassCastException.
 */
class DispatchLambda(
    val variant: Int,
    val captured: Any?,
): Function2<Any?, Any?, Any?> {

    /**
     * Reached only through variants 10 and 12. When flags masked with 0xb equal 2 and B() returns
     * true, P() is called and the content is not run.
     */
    fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        when (this.variant) {
            10 -> {
                if ((flags and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                (this.captured as androidx.compose.ui.platform.AbstractComposeView).Content(composer, 8)
            }
            else -> {
                if ((flags and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                (this.captured as cy.a).h(composer, 8)
            }
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        when(this.variant) {
            0 -> {
                val enter = first as t0_2
                val exit = second as t0_2
                var bl = true
                // Returns true only when both states are PostExit and the captured exit transition does not hold.
                if (enter != t0_2.PostExit || exit != t0_2.PostExit) {
                    bl = false
                } else {
                    bl = !(this.captured as androidx.compose.animation.ExitTransition).data.hold
                }
                return bl
            }
            1 -> return (this.captured as androidx.compose.ui.Alignment).align(androidx.compose.ui.unit.IntSize.Zero, first as androidx.compose.ui.unit.IntSize, second as androidx.compose.ui.unit.LayoutDirection)
            2 -> {
                // Always returns null, whatever the arguments.
                unnamed.c_2.w(this.captured)
                val local = o0.n0_2.a
                return null
            }
            3 -> {
                (this.captured as androidx.compose.foundation.text.TextDragObserver).onDrag(second as androidx.compose.ui.geometry.Offset)
                return Unit
            }
            4 -> {
                onChanged(first as Set<Any>)
                return Unit
            }
            5 -> {
                onChanged(first as Set<Any>)
                return Unit
            }
            6 -> {
                (this.captured as Function1<Any?, Unit>).invoke(first)
                return Unit
            }
            7 -> {
                val saverScope = first as androidx.compose.runtime.saveable.SaverScope
                val state: n3_2<*> = second as androidx.compose.runtime.MutableState<*>
                // Only SnapshotMutableState states carry the policy that the restore below needs. Any other
                // state throws IllegalArgumentException.
                require(state is androidx.compose.runtime.snapshots.SnapshotMutableState<*>) {
                    "If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()"
                }
                var restored: Any? = null
                val saved = with(this.captured as androidx.compose.runtime.saveable.Saver<Any?, Any>) { saverScope.save(state.value) }
                // A null save result is returned as null without a restore attempt.
                if (saved != null) {
                    val policy = state.policy as SnapshotMutationPolicy<Any?>
                    restored = androidx.compose.runtime.mutableStateOf(saved, policy)
                }
                return restored
            }
            8 -> {
                onChanged(first as Set<Any>)
                return Unit
            }
            9 -> {
                val modifier = first as androidx.compose.ui.Modifier
                var element: androidx.compose.ui.Modifier = second as androidx.compose.ui.Modifier.Element
                // Composed elements are materialized with the captured composer before chaining.
                if (element is androidx.compose.ui.ComposedModifier) {
                    val factory = element.factory as kotlin.jvm.functions.Function3<androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Int, androidx.compose.ui.Modifier>
                    val composer = this.captured as androidx.compose.runtime.Composer
                    element = composer.materialize(factory.invoke(androidx.compose.ui.Modifier, composer, 0))
                }
                return modifier.then(element)
            }
            10 -> {
                // Variants 10 and 12 both run the composable overload; 12 lands in its else
                // branch. The second argument must be a Number.
                invoke(first as androidx.compose.runtime.Composer, (second as Number).toInt())
                return Unit
            }
            11 -> {
                val newPrepend = (first as s7.h0_2)
                val newAppend = (second as s7.h0_2)
                val newRefresh = this.captured as l4_2
                // Prepend and append are checked separately. The field is assigned before b.d is
                // notified, so the listener sees the new value.
                if (newRefresh.shouldPrioritizeOver(newPrepend.a_3, androidx.paging.LoadType.PREPEND)) {
                    newPrepend.a_3 = newRefresh
                    newPrepend.b.d(newRefresh)
                }
                if (newRefresh.shouldPrioritizeOver(newAppend.a_3, androidx.paging.LoadType.APPEND)) {
                    newAppend.a_3 = newRefresh
                    newAppend.b.d(newRefresh)
                }
                return Unit
            }
            12 -> {
                invoke(first as androidx.compose.runtime.Composer, (second as Number).toInt())
                return Unit
            }
            13 -> {
                // The second argument may be null.
                com.facebook.internal.Utility.runOnNonUiThread(m20.c_2(8, second as Int?, this.captured as List<*>))
                return Unit
            }
            14 -> {
                (this.captured as HttpURLConnection).addRequestProperty(first as String, second as String)
                return Unit
            }
            15 -> {
                appendValues(first as String, second as List<String>)
                return Unit
            }
            16 -> {
                appendValues(first as String, second as List<String>)
                return Unit
            }
            else -> {
                // A key that is missing or null counts as false. For example, stored true with
                // enabled false gives toggled true.
                val enabled = second as Boolean
                for (listener in (this.captured as he0.w_2).b as Set<kotlinx.datetime.internal.format.FieldSign<Any?>>) {
                    val toggled = enabled != (listener.isNegative.getter(first) == true)
                    listener.isNegative.trySetWithoutReassigning(first, toggled)
                }
                return Unit
            }
        }
    }

    /**
     * Variant 15 writes through the URLBuilder's encodedParameters. Variant 16 calls the builder directly.
     */
    fun appendValues(name: String, values: List<String>) {
        when (this.variant) {
            15 -> (this.captured as io.ktor.http.URLBuilder).encodedParameters.appendAll(name, values)
            else -> (this.captured as io.ktor.util.StringValuesBuilderImpl).appendAll(name, values)
        }
    }

    fun onChanged(set: Set<Any>) {
        when (this.variant) {
            4 -> {
                val recomposer = this.captured as Recomposer
                var continuation: kotlin.coroutines.Continuation<Unit>? = null
                // The state check and the adds share the lock. The continuation is resumed after
                // the lock is released.
                synchronized(recomposer.b) {
                    // Below Idle the changes are dropped and nothing is resumed.
                    if ((recomposer.r.value as RecomposerState).compareTo(RecomposerState.Idle) >= 0) {
                        // For z0.c_2 sets, the loop reads the backing array directly up to d
                        // entries, using the same filter as the generic loop.
                        if (set is z0.c_2<*>) {
                            val elements = set.e
                            val size = set.d
                            for (index in 0 until size) {
                                val element = elements[index] as Any
                                // StateObjectImpl elements are kept only when read in composition. All other
                                // elements are always added.
                                if (element !is androidx.compose.runtime.snapshots.StateObjectImpl || element.isReadIn(androidx.compose.runtime.snapshots.ReaderKind.Composition)) {
                                    recomposer.g.add(element)
                                }
                            }
                        } else {
                            for (element in set) {
                                if (element is androidx.compose.runtime.snapshots.StateObjectImpl && !element.isReadIn(androidx.compose.runtime.snapshots.ReaderKind.Composition)) {
                                    continue
                                }
                                recomposer.g.add(element)
                            }
                        }
                        continuation = recomposer.u()
                    }
                }
                continuation?.resumeWith(Result.success(Unit))
            }
            5 -> {
                // Forwards the whole set once if any element qualifies. Otherwise it sends
                // nothing.
                if (set.any { it !is androidx.compose.runtime.snapshots.StateObjectImpl || it.isReadIn(androidx.compose.runtime.snapshots.ReaderKind.SnapshotFlow) }) {
                    (this.captured as kotlinx.coroutines.channels.Channel<Any?>).trySend(set)
                }
            }
            else -> {
                val observer = this.captured as androidx.compose.runtime.snapshots.SnapshotStateObserver
                // Adds the changed set to the pending notifications with a compare-and-set retry loop.
                while (true) {
                    val pending: AtomicReference<Any?> = observer.b
                    val old = pending.get()
                    // An existing Set is paired with set in a list and an existing List gets set
                    // appended. Any other stored type throws.
                    val updated: Collection<*> = when (old) {
                        null -> set
                        is Set<*> -> listOf(old, set)
                        is List<*> -> old + listOf(set)
                        else -> androidx.compose.runtime.composeRuntimeError("Unexpected notification")
                    }
                    // The compare-and-set is retried while the reference still holds old. If
                    // another thread has replaced it, the outer loop rebuilds updated from the new
                    // value.
                    do {
                        if (pending.compareAndSet(old, updated)) {
                            // The observer is notified only after a successful swap, and only when
                            // a(observer) is true.
                            if (androidx.compose.runtime.snapshots.SnapshotStateObserver.a(observer)) {
                                observer.a.invoke(z.m0_2(19, observer))
                            }
                            return
                        }
                    } while (pending.get() === old)
                }
            }
        }
    }
}
