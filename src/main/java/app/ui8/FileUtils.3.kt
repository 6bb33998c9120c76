/*
 * Holds standalone static helpers: readers that decode packed numeric fields from a byte array
 * into typed lists, Compose progress widgets, a coroutine start helper, a channel factory and
 * mappers from domain content to UI models. Each packed reader calls readVarint32 at offset, sets
 * end to registers.a plus the returned position, then decodes and appends values until position
 * reaches end. Each reader returns the position just past the field, so the caller resumes parsing
 * there. CircularProgressWithText draws through CircularProgressIndicator, and toContentPairUi
 * maps each half through toContentUi. appContext is the one piece of mutable shared state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui8

import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sylalio.android.R
import com.google.android.gms.internal.measurement.j5_2
import com.google.crypto.tink.shaded.protobuf.a0_2
import com.google.crypto.tink.shaded.protobuf.c0_2
import com.google.crypto.tink.shaded.protobuf.f0_2
import com.google.crypto.tink.shaded.protobuf.m0_2
import com.google.crypto.tink.shaded.protobuf.n_2
import com.google.crypto.tink.shaded.protobuf.v_2
import domain.Content
import domain.ContentItem
import domain.ContentPair
import domain.ContentReference
import java.nio.ByteBuffer
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState
import theme.LocalAppColors
import theme.LocalAppTypography
import uimodel.ContentItemUi
import uimodel.ContentPairUi
import uimodel.ContentReferenceUi
import uimodel.HorizontalPlacement
import uistate.ContentUi

object FileUtils {

    /**
     * Process-wide and nullable: it stays null until something assigns it, so every reader has to
     * handle null.
     */
    @JvmField
    var appContext: Context? = null

    // Packed field: a varint length, then 8-byte values back to back.
    @JvmStatic
    @Throws(f0_2::class)
    fun readPackedFixed64List(bytes: ByteArray, offset: Int, list: c0_2, registers: j5_2): Int {
        // The list must really be an m0_2; any other c0_2 fails this cast with ClassCastException
        // before any bytes are read.
        val longList = list as m0_2;
        var position = readVarint32(bytes, offset, registers);
        // Example: if the prefix ends at 10 and registers.a is 16, end is 26, and the loop reads
        // 8-byte values at 10 and 18.
        val end = registers.a + position;
        while (position < end) {
            longList.l(readFixed64(bytes, position));
            position += 8;
        }
        // The step is fixed at 8, so a span that is not a multiple of 8 overshoots end; with a
        // span of 12, position reaches 26 instead of 22, and f0_2.g() is thrown.
        if (position != end) throw f0_2.g();
        return position
    }

    @JvmStatic
    fun checkArgumentNotNull(value: Any?, message: String?) {
        // A null message is allowed and simply gives an exception with no message.
        if (value == null) {
            throw IllegalArgumentException(message)
        }
    }

    @JvmStatic
    @Throws(f0_2::class)
    fun readPackedFloatList(bytes: ByteArray, offset: Int, list: c0_2, registers: j5_2): Int {
        val floatList = list as v_2;
        var position = readVarint32(bytes, offset, registers);
        val end = registers.a + position;
        while (position < end) {
            // intBitsToFloat keeps the 32 bits unchanged and reads them as an IEEE float, so no
            // numeric conversion or rounding happens.
            floatList.l(java.lang.Float.intBitsToFloat(readFixed32(bytes, position)));
            position += 4;
        }
        if (position != end) throw f0_2.g();
        return position
    }

    @JvmStatic
    fun View.setBackPressedDispatcher(onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner) {
        // The owner is stored as a view tag under this id, so anything that reads that tag from
        // this view gets it back.
        setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner)
    }

    @JvmStatic
    @Composable
    fun CircularProgressIndicator(
        progress: Float,
        modifier: Modifier = Modifier
    ) {
        // Each new progress value animates linearly over 100 ms from the value currently shown; a
        // jump from 0.2 to 0.8 sweeps smoothly instead of snapping.
        val animatedProgress by animateFloatAsState(
            targetValue = progress,
            animationSpec = tween(durationMillis = 100, easing = LinearEasing),
            label = "circular_animate"
        )
        androidx.compose.material3.CircularProgressIndicator(
            progress = { animatedProgress },
            modifier = modifier,
            color = LocalAppColors.current.progressIndicator,
            strokeWidth = 5.dp
        )
    }

    @JvmStatic
    @Throws(f0_2::class)
    fun readPackedSInt32List(bytes: ByteArray, offset: Int, list: c0_2, registers: j5_2): Int {
        val intList = list as a0_2;
        var position = readVarint32(bytes, offset, registers);
        val end = registers.a + position;
        while (position < end) {
            // Varints vary in width, so position moves to the index readVarint32 returns rather
            // than by a fixed step.
            position = readVarint32(bytes, position, registers);
            // Unlike readPackedInt32List, each value is passed through n_2.b before it is
            // appended.
            intList.l(n_2.b(registers.a));
        }
        if (position != end) throw f0_2.g();
        return position
    }

    // Runs the block right here and returns its result, or COROUTINE_SUSPENDED when it suspends
    // or still waits for children.
    @JvmStatic
    fun <T, R> startUndispatchedOrReturn(coroutine: ScopeCoroutine<T>, receiver: R, block: suspend R.() -> T): Any? {
        val result = try {
            // Starts the block on the current thread without a dispatcher, so code before its
            // first suspension runs inside this call.
            block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
        } catch (e: Throwable) {
            // A thrown exception becomes a state object here, so failures take the same completion
            // path as normal results below.
            CompletedExceptionally(e, false)
        }
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        val state = coroutine.makeCompletingOnce(result)
        // The block has finished, but child jobs are still running, so the caller sees a
        // suspension and the result arrives later through the coroutine.
        if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
        // A failure, whether caught above or set by completion, is rethrown to the caller here
        // rather than returned as a value.
        if (state is CompletedExceptionally) throw state.cause
        return state.unboxState()
    }

    @JvmStatic
    @Composable
    fun CircularProgressWithText(
        modifier: Modifier = Modifier,
        progress: Float,
        label: String? = null,
        caption: String? = null
    ) {
        Column {
            Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                // The modifier goes to the indicator, not to the Column, so the caller's sizing
                // applies to the circle, and the label is centred over it.
                CircularProgressIndicator(progress, modifier)
                if (label != null) {
                    Text(
                        text = label,
                        modifier = Modifier.align(Alignment.Center),
                        color = LocalAppColors.current.textPrimary,
                        style = LocalAppTypography.current.heading
                    )
                }
            }
            // A null label or caption is left out entirely; the caption sits 16 dp below the
            // circle.
            if (caption != null) {
                Text(
                    text = caption,
                    modifier = Modifier.padding(top = 16.dp).align(Alignment.CenterHorizontally),
                    color = LocalAppColors.current.textPrimary,
                    style = LocalAppTypography.current.body
                )
            }
        }
    }

    @JvmStatic
    @Throws(f0_2::class)
    fun readPackedSInt64List(bytes: ByteArray, offset: Int, list: c0_2, registers: j5_2): Int {
        val longList = list as m0_2;
        var position = readVarint32(bytes, offset, registers);
        val end = registers.a + position;
        while (position < end) {
            position = readVarint64(bytes, position, registers);
            longList.l(n_2.c(registers.b));
        }
        if (position != end) throw f0_2.g();
        return position
    }

    @JvmStatic
    fun HorizontalPlacement.toHorizontalAlignment(): Alignment.Horizontal =
        when (ordinal) {
            // The mapping depends on declaration order, so reordering HorizontalPlacement
            // constants changes the result; any ordinal above 2 throws.
            0 -> Alignment.Start
            1 -> Alignment.CenterHorizontally
            2 -> Alignment.End
            else -> throw NoWhenBranchMatchedException()
        }

    @JvmStatic
    fun byteReadChannelOf(content: ByteArray): io.ktor.utils.io.p_2 {
        // The buffer spans the whole array from index 0, and ByteBuffer.wrap shares the array
        // rather than copying it.
        val buffer = ByteBuffer.wrap(content, 0, content.size)
        return io.ktor.utils.io.p_2(buffer)
    }

    @JvmStatic
    @Throws(f0_2::class)
    fun readPackedInt32List(bytes: ByteArray, offset: Int, list: c0_2, registers: j5_2): Int {
        val intList = list as a0_2;
        var position = readVarint32(bytes, offset, registers);
        val end = registers.a + position;
        while (position < end) {
            position = readVarint32(bytes, position, registers);
            intList.l(registers.a);
        }
        if (position != end) throw f0_2.g();
        return position
    }

    /**
     * Either half being a Content type other than ContentItem or ContentReference makes the whole
     * conversion throw.
     */
    @JvmStatic
    fun ContentPair.toContentPairUi(): ContentPairUi =
        ContentPairUi(first.toContentUi(), second.toContentUi())

    @JvmStatic
    fun <E> createChannel(
        capacity: Int = Channel.RENDEZVOUS,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
        onUndeliveredElement: ((E) -> Unit)? = null
    ): BufferedChannel<E> =
        when (capacity) {
            // A rendezvous channel with a non-SUSPEND overflow policy becomes a one-slot conflated
            // channel that keeps that policy.
            Channel.RENDEZVOUS ->
                if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel(Channel.RENDEZVOUS, onUndeliveredElement)
                else ConflatedBufferedChannel(1, onBufferOverflow, onUndeliveredElement)
            Channel.CONFLATED -> {
                // CONFLATED sets its own DROP_OLDEST policy, so passing any other policy fails
                // with IllegalArgumentException.
                require(onBufferOverflow == BufferOverflow.SUSPEND) {
                    "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                }
                ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST, onUndeliveredElement)
            }
            // onBufferOverflow is ignored here, because an unlimited buffer never overflows.
            Channel.UNLIMITED -> BufferedChannel(Channel.UNLIMITED, onUndeliveredElement)
            // BUFFERED with SUSPEND uses the default capacity; with another policy it becomes a
            // one-slot conflated channel, so createChannel(BUFFERED, DROP_LATEST) holds one
            // element. Any other capacity is passed through as given.
            Channel.BUFFERED ->
                if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel(Channel.CHANNEL_DEFAULT_CAPACITY, onUndeliveredElement)
                else ConflatedBufferedChannel(1, onBufferOverflow, onUndeliveredElement)
            else ->
                if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel(capacity, onUndeliveredElement)
                else ConflatedBufferedChannel(capacity, onBufferOverflow, onUndeliveredElement)
        }

    @JvmStatic
    @Throws(f0_2::class)
    fun readPackedInt64List(bytes: ByteArray, offset: Int, list: c0_2, registers: j5_2): Int {
        val longList = list as m0_2;
        var position = readVarint32(bytes, offset, registers);
        val end = registers.a + position;
        while (position < end) {
            position = readVarint64(bytes, position, registers);
            // Unlike readPackedSInt64List, registers.b is appended unchanged, with no n_2.c step.
            longList.l(registers.b);
        }
        if (position != end) throw f0_2.g();
        return position
    }

    /**
     * Only ContentItem and ContentReference are mapped, each keeping its value; any other Content
     * subtype throws NoWhenBranchMatchedException.
     */
    @JvmStatic
    fun Content.toContentUi(): ContentUi =
        when (this) {
            is ContentItem -> ContentItemUi(value)
            is ContentReference -> ContentReferenceUi(value)
            else -> throw NoWhenBranchMatchedException()
        }

}
