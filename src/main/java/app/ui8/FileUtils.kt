/*
 * Gathers unrelated static helpers in one object: stream copying, varint and length-prefixed field
 * parsing over protobuf buffers, chunked charset decoding, routing coroutine exceptions, wrapping
 * executors as dispatchers, overscroll edge effects, an alignment offset and pointer-driven text
 * selection. Mutable state lives in three public fields, two of which back the instant-app answer
 * cached by isInstantApp. The undelivered-element helpers hand any failure to
 * handleCoroutineException, which prefers a handler found in the coroutine context and otherwise
 * reports the exception as uncaught. The two selection trackers suspend inside a pointer scope
 * after a down event and drive an observer through start, drag and then stop, done or cancel
 * callbacks.
 */
package app.ui8

import alignment.AlignmentSpec

import android.content.Context
import android.os.Build
import android.widget.EdgeEffect
import androidx.datastore.preferences.protobuf.p1_2

import bufferutils.ByteBufferSlices

import buffers.BufferChunk
import buffers.ChunkReads

import bytes.ByteInput
import bytes.DefinitionModuleKeys

import channels.OverflowStrategy

import charsets.CharsetSupport

import collections.ListHelpers

import com.google.android.gms.internal.measurement.j5_2
import com.google.crypto.tink.shaded.protobuf.c0_2
import com.google.crypto.tink.shaded.protobuf.e_2
import com.google.crypto.tink.shaded.protobuf.f0_2
import com.google.crypto.tink.shaded.protobuf.k_2

import coroutines.DispatchingExecutor
import coroutines.ErrorHandlerKey
import coroutines.ExecutorDispatcher
import coroutines.TaskDispatcher

import app.dispatch5.DispatchingAdapter

import errors.ThrowableUtils

import flow.FlowSource

import fusion.MergeableFlow

import geometry.OffsetMath

import gestures.PointerGestures

import graphics.VectorImage

import handlers.ErrorReporting

import input.InputUtils

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.CharBuffer
import java.nio.charset.CharsetDecoder
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function1

import layout.LayoutConstants

import memory.MemoryDefaults

import overscroll.EdgeEffectApi31
import overscroll.OverscrollEdgeEffect

import platform.GestureConfig

import pointer.PointerChange
import pointer.PointerEventData
import pointer.PointerScope

import app.paywall.resources.ResourceRegistry

import resources.StringResourceItem

import app.support3.ComposerCache
import runtime.FrameClock

import selection.ClickCounter
import selection.MouseSelectionHandler
import selection.SelectionAdjustments

import text.SelectionDragObserver

object FileUtils {

    @JvmField var cachedDataStore: VectorImage? = null

    /**
     * Cached answer of isInstantApp, valid only while appContext still holds the identical
     * application context it was computed for.
     */
    @JvmField var cachedInstantApp: Boolean? = null

    /**
     * Application context the cached instant-app answer belongs to; isInstantApp compares it by
     * identity, not equality.
     */
    @JvmField var appContext: Context? = null

    @JvmStatic
    @Throws(IOException::class)
    fun copyStream(input: InputStream, output: ByteArrayOutputStream) {
        // Each read moves at most 8192 bytes; a read of 0 bytes just loops again, and only a
        // negative result ends the copy. Neither stream is closed here.
        val buffer = ByteArray(8192)
        var bytesRead: Int
        while (input.read(buffer).also { bytesRead = it } >= 0) {
            output.write(buffer, 0, bytesRead)
        }
    }

    @JvmStatic
    fun getClassName(obj: Any?): String? {
        if (obj == null) return null
        // canonicalName is null for local and anonymous classes, so the simple name is used for
        // those instead.
        val canonicalName = obj.javaClass.canonicalName
        return if (canonicalName != null) canonicalName else obj.javaClass.simpleName
    }

    @JvmStatic
    @Throws(f0_2::class)
    fun readBytesField(data: ByteArray, offset: Int, state: j5_2): Int {
        // The length prefix is read first; the returned position is where the payload starts, and
        // the length is then taken from state.a. Example: offset 10 with a one-byte prefix of 3
        // gives lenOffset 11 and a return of 14.
        val lenOffset = readVarint32(data, offset, state)
        val length = state.a
        if (length < 0) throw f0_2.e()
        // Rejects a length that runs past the end of the array, checked against the bytes left
        // after the prefix rather than the whole array.
        if (length > data.size - lenOffset) throw f0_2.g()
        if (length == 0) {
            // A zero length stores the shared value k_2.e instead of building a new one, and the
            // position stays just past the prefix.
            state.c = k_2.e
            return lenOffset
        }
        state.c = k_2.n(data, lenOffset, length)
        return lenOffset + length
    }

    @JvmStatic
    fun isUtf8LeadByte(byte: Byte): Boolean = byte > -65

    @JvmStatic
    fun decodeInputToString(decoder: CharsetDecoder, input: ByteInput, length: Int): String {
        // Initial capacity is the smaller of the requested length and the bytes left; other inputs
        // get at least 16. Example: length 100 with 5 bytes left on a non-DefinitionModuleKeys
        // input gives min(100, max(5, 16)) = 16.
        val sb = StringBuilder(minOf(length.toLong(), if (input is DefinitionModuleKeys) input.remainingSize() else maxOf(input.remainingSize(), 16L)).toInt())
        val emptyChars = CharsetSupport.emptyChars
        val charBuffer = CharBuffer.allocate(8192)
        var totalRead = 0
        val first = ChunkReads.prepareFirst(input, 1)
        if (first != null) {
            var current: BufferChunk = first
            // The current chunk is handed back to the input unless ownership already moved on.
            var release = true
            // minSize is how many unread bytes the chunk must hold before decoding is tried;
            // nextSize grows by one for each attempt that stops mid-sequence.
            var minSize = 1
            var nextSize = 1
            var decoded = 0
            try {
                while (true) {
                    var available = current.writePosition - current.readPosition
                    if (available >= minSize) {
                        val left = length - decoded
                        if (left == 0) {
                            // The requested number of chars is reached, so minSize 0 makes the
                            // loop stop after the next chunk handover.
                            minSize = 0
                        } else {
                            val emptyMemory = MemoryDefaults.emptyBuffer
                            val slice = ByteBufferSlices.slice(current.memory, current.readPosition, available)
                            (charBuffer as Buffer).clear()
                            // Limiting the char buffer to the chars still wanted keeps decoded
                            // from passing length. Example: left 100 limits it to 100; left 9000
                            // keeps the full 8192.
                            if (left < 8192) {
                                (charBuffer as Buffer).limit(left)
                            }
                            // endOfInput is false, so a sequence cut at the chunk end stays unread
                            // in the slice instead of being reported as malformed.
                            val result = decoder.decode(slice, charBuffer, false)
                            (charBuffer as Buffer).flip()
                            decoded += charBuffer.remaining()
                            sb.append(charBuffer)
                            if (result.isMalformed || result.isUnmappable) {
                                CharsetSupport.throwDecodeError(result)
                            }
                            // An incomplete sequence at the end of the chunk needs more bytes next time.
                            nextSize = if (result.isUnderflow && slice.hasRemaining()) nextSize + 1 else 1
                            // The slice must still end at the chunk's write position, or the
                            // discarded byte count would not match the chunk.
                            if (slice.limit() != available) {
                                throw IllegalStateException("Buffer's limit change is not allowed")
                            }
                            // Only the bytes the decoder consumed are dropped from the chunk; an
                            // unfinished sequence stays for the next round.
                            current.discard(slice.position())
                            minSize = nextSize
                        }
                        available = current.writePosition - current.readPosition
                    }
                    // From here the current chunk is in the hands of prepareNext or complete, so
                    // the finally block must not complete it a second time.
                    release = false
                    val next = if (available == 0) {
                        ChunkReads.prepareNext(input, current)
                    } else if (available >= minSize && current.capacity - current.limit >= 8) {
                        current
                    } else {
                        ChunkReads.complete(input, current)
                        ChunkReads.prepareFirst(input, minSize)
                    }
                    if (next == null) break
                    current = next
                    release = true
                    if (minSize <= 0) break
                }
            } finally {
                if (release) {
                    ChunkReads.complete(input, current)
                }
            }
            totalRead = decoded
        }
        // Flush whatever the decoder still holds.
        while (true) {
            (charBuffer as Buffer).clear()
            // Stops as soon as length chars are collected, even if the decoder could produce more.
            val left = length - totalRead
            if (left == 0) break
            if (left < 8192) {
                (charBuffer as Buffer).limit(left)
            }
            // Empty input with endOfInput true asks the decoder to emit anything it held back, and
            // to report a truncated trailing sequence.
            val result = decoder.decode(CharsetSupport.emptyBytes, charBuffer, true)
            (charBuffer as Buffer).flip()
            totalRead += charBuffer.remaining()
            sb.append(charBuffer)
            if (result.isUnmappable || result.isMalformed) {
                CharsetSupport.throwDecodeError(result)
            }
            // Overflow means the char buffer filled before the decoder finished, so another round
            // is needed.
            if (!result.isOverflow) break
        }
        return sb.toString()
    }

    @JvmStatic
    fun callUndeliveredHandler(handler: Function1<Any?, Unit>, value: Any?, context: CoroutineContext) {
        // A failure thrown by the handler comes back wrapped and is routed through the context's
        // exception handling; a successful handler does nothing more.
        callUndeliveredElementCatching(handler, value, null)?.let { handleCoroutineException(context, it) }
    }

    @JvmStatic
    fun callUndeliveredElementCatching(handler: Function1<Any?, Unit>, value: Any?, exception: p1_2?): p1_2? {
        try {
            handler(value)
        } catch (ex: Throwable) {
            // A new wrapper is made when there is no earlier exception or the earlier one already
            // has this throwable as its cause; otherwise the throwable is added as suppressed and
            // the given exception is returned. Success returns the argument unchanged, so null
            // stays null.
            if (exception == null || exception.cause === ex) {
                return p1_2("Exception in undelivered element handler for $value", ex)
            }
            ThrowableUtils.attachSuppressed(exception, ex)
        }
        return exception
    }

    @JvmStatic
    fun createEdgeEffect(context: Context): EdgeEffect {
        // Devices on API 31 and later get the platform-backed effect; older ones get
        // OverscrollEdgeEffect.
        return if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.create(context, null) else OverscrollEdgeEffect(context)
    }

    @JvmStatic
    fun getEdgeDistance(edgeEffect: EdgeEffect): Float {
        // Below API 31 no stretch distance is read, so 0 is reported.
        return if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(edgeEffect) else 0.0f
    }

    @JvmStatic
    fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
        try {
            // A handler in the context that returns normally ends the handling here; without one
            // the exception is reported as uncaught below.
            context[ErrorHandlerKey.key]?.let {
                it.handle(context, exception)
                return
            }
        } catch (e: Throwable) {
            var original = exception
            // If the handler rethrew the same exception it is reported as is; a different failure
            // is wrapped with the original attached as suppressed so neither is lost.
            if (original !== e) {
                val wrapper = RuntimeException("Exception while trying to handle coroutine exception", e)
                ThrowableUtils.attachSuppressed(wrapper, original)
                original = wrapper
            }
            ErrorReporting.reportUncaught(context, original)
            return
        }
        ErrorReporting.reportUncaught(context, exception)
    }

    @JvmStatic
    fun asCoroutineDispatcher(executor: Executor): TaskDispatcher {
        // Reuses the dispatcher behind a DispatchingExecutor so a dispatcher turned into an
        // executor is not wrapped a second time.
        return (executor as? DispatchingExecutor)?.dispatcher ?: ExecutorDispatcher(executor)
    }

    @JvmStatic
    fun parseRepeatedVarints(tag: Int, data: ByteArray, initialPos: Int, limit: Int, output: c0_2, state: j5_2): Int {
        val longOutput = output as e_2
        var pos = readVarint64(data, initialPos, state)
        // Each value is stored as a boolean: 0 gives false, any other value such as 5 gives true.
        longOutput.l(state.b != 0L)
        while (pos < limit) {
            val nextPos = readVarint32(data, pos, state)
            // A different tag ends the run; pos is left before that tag so the caller reads it
            // again.
            if (tag != state.a) break
            pos = readVarint64(data, nextPos, state)
            longOutput.l(state.b != 0L)
        }
        return pos
    }

    @JvmStatic
    fun requireFrameClock(coroutineContext: CoroutineContext): FrameClock {
        // Missing clock is an error rather than a default, so callers must run inside a context
        // that supplies one.
        return coroutineContext[ComposerCache.frameClockKey]
            ?: throw IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.")
    }

    @JvmStatic
    fun getStringValue(reference: kotlin.jvm.internal.h_2): String = reference.f()

    /**
     * The registry value must be a StringResourceItem, or the cast throws.
     */
    @JvmStatic
    fun getDefaultScope(): StringResourceItem = ResourceRegistry.stringEntry.value as StringResourceItem

    // Each set bit in the last argument replaces the matching argument with its default.
    @JvmStatic
    fun closeChannelAfterSend(channel: MergeableFlow, lock: CoroutineContext, timeout: Int, trapOp: OverflowStrategy, callback: Int): FlowSource {
        // Example: callback 6 keeps lock but uses -3 and OverflowStrategy.SUSPEND in place of
        // timeout and trapOp.
        return channel.fuse(
            if ((callback and 1) != 0) EmptyCoroutineContext else lock,
            if ((callback and 2) != 0) -3 else timeout,
            if ((callback and 4) != 0) OverflowStrategy.SUSPEND else trapOp
        )
    }

    @JvmStatic
    fun computeAlignmentOffset(measuredWidth: Int, containerWidth: Int, extraSpace: Int, offset: Int, totalSpace: Int, alignKey: AlignmentSpec): Float {
        val offsetVal: Int = when ((alignKey as DispatchingAdapter).kind) {
            // Integer division rounds toward zero. Example: measuredWidth 100, containerWidth 40,
            // extraSpace 10, offset 6 gives 50/2 - 6/2 = 22, and totalSpace 200 returns 178.0.
            0 -> (measuredWidth - containerWidth - extraSpace) / 2 - offset / 2
            else -> {
                val baseValue = LayoutConstants.baseValue
                0
            }
        }
        return totalSpace.toFloat() - offsetVal
    }

    @JvmStatic
    suspend fun trackMouseSelection(scope: PointerScope, observer: MouseSelectionHandler, clicksCounter: ClickCounter, down: PointerEventData) {
        // The counter keeps the last down change between calls, so click counting spans separate
        // gestures.
        val previousChange = clicksCounter.lastChange as PointerChange?
        val downChange = down.changes[0]
        // A press soon enough after the previous one and close to it counts as a repeated click.
        if (previousChange != null &&
            downChange.uptimeMillis - previousChange.uptimeMillis < (clicksCounter.config as GestureConfig).doubleTapTimeoutMillis() &&
            OffsetMath.distance(OffsetMath.minus(downChange.position, previousChange.position)) < 100.0
        ) {
            // Example: previous down at 1000 ms, this one at 1200 ms 30 px away, with a 300 ms
            // timeout, raises clicks from 1 to 2.
            clicksCounter.clicks++
        } else {
            clicksCounter.clicks = 1
        }
        clicksCounter.lastChange = downChange
        val change = down.changes[0]
        // Four or more quick clicks still map to the triple-click adjustment.
        val adjustment = when (clicksCounter.clicks) {
            1 -> SelectionAdjustments.singleClick
            2 -> SelectionAdjustments.doubleClick
            else -> SelectionAdjustments.tripleClick
        }
        // A refused start ends tracking at once, with no drag and no onDragDone.
        if (!observer.onStart(change.position, adjustment)) {
            return
        }
        // A drag change is consumed only when the observer reports that it used the move.
        val completed = PointerGestures.drag(scope, change.id) { dragChange ->
            if (observer.onDrag(dragChange.position, adjustment)) {
                dragChange.consume()
            }
        }
        if (completed) {
            // After a finished drag, the up changes of the current event are consumed so other
            // handlers do not treat the release as their own.
            val changes = scope.node.currentEvent.changes
            for (i in 0 until changes.size) {
                val pending = changes[i]
                if (InputUtils.changedToUp(pending)) {
                    pending.consume()
                }
            }
        }
        // Called whether the drag finished or was interrupted, as long as onStart accepted the
        // gesture.
        observer.onDragDone()
    }

    @JvmStatic
    suspend fun trackTouchSelection(scope: PointerScope, observer: SelectionDragObserver, down: PointerEventData) {
        try {
            val firstDown = ListHelpers.firstItem(down.changes)
            val longPress = PointerGestures.awaitLongPress(firstDown.id, scope)
            // No long press, or one that moved past touch slop from the first down, starts nothing
            // and calls no observer method.
            if (longPress != null) {
                val position = longPress.position
                if (OffsetMath.distance(OffsetMath.minus(firstDown.position, position)) < scope.viewConfig().touchSlop()) {
                    observer.onStart(position)
                    val completed = PointerGestures.drag(scope, longPress.id) { dragChange ->
                        observer.onDrag(dragChange.position)
                        dragChange.consume()
                    }
                    if (completed) {
                        val changes = scope.node.currentEvent.changes
                        for (i in 0 until changes.size) {
                            val pending = changes[i]
                            if (InputUtils.changedToUp(pending)) {
                                pending.consume()
                            }
                        }
                        observer.onStop()
                    } else {
                        // A drag that did not finish reports cancel instead of stop.
                        observer.onCancel()
                    }
                }
            }
        } catch (e: CancellationException) {
            // Coroutine cancellation also tells the observer, then is rethrown so cancellation
            // still propagates.
            observer.onCancel()
            throw e
        }
    }

    // The answer is cached per application context.
    @JvmStatic
    @Synchronized
    fun isInstantApp(context: Context): Boolean {
        val applicationContext = context.applicationContext
        val cachedContext = appContext
        if (cachedContext != null) {
            val cached = cachedInstantApp
            if (cached != null && cachedContext === applicationContext) {
                return cached
            }
        }
        // The old answer is cleared before querying, so a failing query leaves no answer paired
        // with the previous context.
        cachedInstantApp = null
        val result = applicationContext.packageManager.isInstantApp
        cachedInstantApp = result
        appContext = applicationContext
        return result
    }
}
