/*
 * Groups unrelated helpers, most of which read only their arguments. They cover nullable
 * Parcelable round-trips, a binary search over interval start indices, a caret-sized rectangle
 * mirrored for right-to-left layout, and packing of size limits into Long values. Text is encoded
 * either through a CharsetEncoder feeding a ChunkWriter, or by a hand-written UTF-8 loop that
 * packs its two counts into one Int. A byte-escaping routine renders bytes as quoted-string text
 * with octal escapes. The only mutable state is the nullable appContext, which stays null until
 * something assigns it.
 */
package app.ui8

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.dp
import app.buffer.ChunkBufferFactory
import app.cast.WorkoutHolder
import app.collection.IntervalList
import app.constraints.TimeSpanPacked
import app.cursor.CursorUtil
import app.defaults.ChunkWriter
import app.encoding.encodeChars
import app.encoding.encodeComplete
import app.geometry.Bounds
import app.input.PointerChecks
import app.layout.ItemLayout
import app.lazylayout.LazyIntervalEntry
import app.measure.MeasureScope
import app.packing.SizePacking
import app.pager.PagerStateHolder
import app.support3.ComposeHelpers
import app.text.OffsetProvider
import app.units.SpacingDp
import com.google.crypto.tink.shaded.protobuf.k_2
import io.intercom.android.sdk.m5.components.TemporaryExpectationsComponent
import io.intercom.android.sdk.m5.conversation.states.TeamPresenceUiState
import io.intercom.android.sdk.m5.conversation.ui.components.ExpandedTeamPresenceLayout
import java.nio.ByteBuffer
import java.nio.charset.CharsetEncoder

internal object FileUtils {
    /**
     * Holds no value until assigned from outside this object, so every reader must handle null.
     */
    internal var appContext: Context? = null

    /**
     * Reads the int presence flag written by writeNullableParcelable2: any nonzero flag means a
     * payload follows, and the creator reads it from the current parcel position. Reads and writes
     * must happen in the same order, or later fields will be misread.
     */
    fun <T> readNullableParcelable(source: Parcel, creator: Parcelable.Creator<T>): T? =
        if (source.readInt() != 0) creator.createFromParcel(source) else null

    /**
     * Writes a 1 flag followed by the value's own data, or only a 0 flag for null, which is the
     * layout readNullableParcelable expects.
     */
    fun writeNullableParcelable2(destination: Parcel, value: Parcelable?) {
        if (value != null) {
            destination.writeInt(1)
            value.writeToParcel(destination, 0)
        } else {
            destination.writeInt(0)
        }
    }

    /**
     * Binary search for the entry whose startIndex is at or before scrollOffset, with the next
     * entry starting after it. Example: starts [0, 5, 10] and offset 7 give midpoint 1; since 5 <
     * 7, lowerBound becomes 2, and 7 < 10 moves it back to 1, which is returned.
     */
    fun findSegmentIndex(scrollOffset: Int, segments: IntervalList): Int {
        var lowerBound = 0
        // For an empty list upperBound is -1, so the loop is skipped and 0 is returned.
        var upperBound = segments.size - 1

        while (lowerBound < upperBound) {
            // Computes the midpoint as a distance added to lowerBound, so the sum cannot exceed
            // Int range.
            val midpoint = (upperBound - lowerBound) / 2 + lowerBound
            val entries = segments.entries
            val candidateStart = (entries[midpoint] as LazyIntervalEntry).startIndex

            if (candidateStart == scrollOffset) {
                lowerBound = midpoint
                break
            } else if (candidateStart < scrollOffset) {
                lowerBound = midpoint + 1
                // The offset lies inside the midpoint segment when the next one starts after it
                if (scrollOffset < (entries[lowerBound] as LazyIntervalEntry).startIndex) {
                    lowerBound = midpoint
                    break
                }
            } else {
                // An offset before the first start keeps shrinking upperBound and ends with index
                // 0.
                upperBound = midpoint - 1
            }
        }

        // An offset past the last start leaves lowerBound on the last entry; for example, offset
        // 12 with starts [0, 5, 10] returns 2.
        return lowerBound
    }

    /**
     * The Compose Key built from the native code keeps that code in its upper 32 bits, so shifting
     * right by 32 reads it back for comparison with target.
     */
    fun matchesKeyCode(target: Int, event: KeyEvent): Boolean {
        return (Key(event.keyCode).keyCode shr 32).toInt() == target
    }

    fun computeOffsetRect(
        measureScope: MeasureScope,
        totalOffset: Int,
        pinConfig: ItemLayout,
        offsets: OffsetProvider?,
        isRtl: Boolean,
        containerSize: Int,
    ): Bounds {
        // With no OffsetProvider, Bounds.Empty supplies the start edge and vertical extent
        // instead.
        val offsetStart = offsets?.rectForOffset(pinConfig.offsetMapping.mapOffset(totalOffset))
            ?: Bounds.Empty
        val segmentSize = measureScope.toPx(SpacingDp.Default)
        // Produces a rectangle one SpacingDp.Default wide. In right-to-left layout it is mirrored
        // against containerSize. Example: container 100, left 30 and width 2 give 68..70 in RTL
        // and 30..32 otherwise.
        return Bounds(
            left = if (isRtl) containerSize - offsetStart.left - segmentSize else offsetStart.left,
            top = offsetStart.top,
            right = if (isRtl) containerSize - offsetStart.left else offsetStart.left + segmentSize,
            bottom = offsetStart.bottom,
        )
    }

    /**
     * Stacks the expanded team presence layout at full width with 16dp gaps, starting from the
     * leading edge.
     */
    @Composable
    fun ExpandedTeamPresenceSection(
        modifier: Modifier = Modifier,
        responseTimeText: String? = null,
        teamPresenceUiState: TeamPresenceUiState,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            ExpandedTeamPresenceLayout(teamPresenceUiState, Modifier.fillMaxWidth())
            // The expectations row is added only when a response time text is supplied.
            responseTimeText?.let {
                TemporaryExpectationsComponent(it)
            }
        }
    }

    /**
     * Builds packed constraints: the main-axis minimum is derived from density and clamped to the
     * limits in availableSize, while the cross axis is copied through unchanged.
     */
    fun coerceConstraints(
        availableSize: Long,
        useMaxWidth: Boolean,
        availableHeightPx: Int,
        density: Float,
    ): Long {
        // The cap is the bounded maximum only when useMaxWidth is set or the flag check on
        // availableHeightPx matches 2. In every other case it is Int.MAX_VALUE.
        val constrainedAvailableHeight =
            if (useMaxWidth
                || CursorUtil.isFlagEqual(availableHeightPx, 2)
            ) {
                if (TimeSpanPacked.isBounded(availableSize)) {
                    TimeSpanPacked.max(availableSize)
                } else {
                    Int.MAX_VALUE
                }
            } else Int.MAX_VALUE

        val minimumHeightPx = TimeSpanPacked.min(availableSize)
        // When the minimum already equals the cap there is no range to clamp into, so the cap is
        // used directly.
        val coercedMinimumHeightPx: Int = if (
            minimumHeightPx != constrainedAvailableHeight
        ) {
            val spacingToDp = PagerStateHolder.toPixels(density)
            // coerceIn throws IllegalArgumentException if the minimum exceeds the cap, so
            // availableSize must hold min no greater than that cap.
            spacingToDp.coerceIn(
                minimumValue = minimumHeightPx,
                maximumValue = constrainedAvailableHeight
            )
        } else {
            constrainedAvailableHeight
        }

        val availableHeight = TimeSpanPacked.crossAxis(availableSize)

        // Combines the clamped value with the untouched cross-axis value and the constant 5
        // through ComposeHelpers.pack.
        return ComposeHelpers.pack(
            coercedMinimumHeightPx,
            availableHeight,
            5
        )
    }

    /**
     * Width is capped at 262142, and the cap applied to height shrinks as width grows, so the two
     * fit one packed Long together.
     */
    fun packSizeLimits(width: Int, height: Int): Long {
        val maxWidth = minOf(width, 262142)
        // Example: width 10000 is below 32767 but not below 8191, so height is capped at 65534,
        // and a height of 100000 becomes 65534.
        val fitTargetWidth = SizePacking.pack(
            maxWidth,
            minOf(
                height,
                if (maxWidth < 8191) {
                    262142
                } else if (maxWidth < 32767) {
                    65534
                } else if (maxWidth < 65535) {
                    32766
                } else {
                    8190
                },
            ),
        )
        return fitTargetWidth
    }

    /**
     * Suspends through Main-pass pointer events until one arrives in which every change passes
     * PointerChecks.isSettled, then returns that event. An event with no changes satisfies all at
     * once and is returned.
     */
    suspend fun AwaitPointerEventScope.runOnMainDispatcher(): PointerEvent {
        var event = awaitPointerEvent(PointerEventPass.Main)
        while (true) {
            if (event.changes.all { change -> PointerChecks.isSettled(change) }) {
                return event
            }
            event = awaitPointerEvent(PointerEventPass.Main)
        }
    }

    /**
     * Encodes input[fromIndex, toIndex) with encoder into chunks obtained from destination, then
     * flushes the encoder's remaining output.
     */
    fun encodeToSink(
        encoder: CharsetEncoder,
        destination: ChunkWriter,
        input: CharSequence,
        fromIndex: Int,
        toIndex: Int,
    ) {
        // An empty or reversed range writes nothing, so no chunk is taken and the encoder is never
        // flushed.
        if (fromIndex >= toIndex) {
            return
        }

        // The first chunk asks for at least one free byte, and the previous-chunk argument is
        // null.
        var chunk = ChunkBufferFactory.obtain(destination, 1, null)

        try {
            var nextInputStart = fromIndex
            while (true) {
                val charsEncoded = encoder.encodeChars(input, nextInputStart, toIndex, chunk)
                // A negative count aborts with IllegalStateException before it can move the input
                // index backwards.
                check(charsEncoded >= 0)

                nextInputStart += charsEncoded
                // When the last chunk accepted no chars, the next request asks for at least 8
                // bytes, so a multi-byte sequence can fit instead of looping on a chunk that is
                // too small.
                val minSize = when {
                    nextInputStart >= toIndex -> 0 // Done processing
                    charsEncoded == 0 -> 8         // Nothing fitted, ask for more room
                    else -> 1
                }

                if (minSize <= 0) {
                    break
                }
                chunk = ChunkBufferFactory.obtain(destination, minSize, chunk)
            }
        } finally {
            // Runs even if encoding throws, so the writer's position always reflects the bytes
            // already placed in chunks.
            destination.syncWritePosition()
        }

        // Finish the encoding, taking a new chunk until the encoder reports completion.
        chunk = ChunkBufferFactory.obtain(destination, 1, null)
        // Any value above 0 keeps the loop going, and only a completed flush resets it to 0 and
        // returns.
        var flushResult = 1
        try {
            while (true) {
                flushResult = if (encoder.encodeComplete(chunk)) 0 else flushResult + 1
                if (flushResult <= 0) {
                    return
                }
                chunk = ChunkBufferFactory.obtain(destination, 1, chunk)
            }
        } finally {
            // Syncs the writer position after the flush chunks, on normal return and on failure
            // alike.
            destination.syncWritePosition()
        }
    }

    /**
     * Encodes [text] as UTF-8 into [output] and returns the number of consumed chars in the
     * upper 16 bits and the number of written bytes in the lower 16 bits.
     */
    fun encodeUtf8Chunk(
        output: ByteBuffer,
        text: CharSequence,
        fromIndex: Int,
        toIndex: Int,
        offset: Int,
        limit: Int,
    ): Int {
        // Caps the chars consumed at 65535 and the end position at 65535, so both counts fit the
        // 16-bit halves of the result.
        val lastCharIndex = minOf(toIndex, fromIndex + 65535)
        val resultLimit = limit.coerceAtMost(65535)
        var index = fromIndex
        var resultPosition = offset

        // ASCII fast path: each char below 128 becomes one byte. The first other char hands the
        // rest of the call to the multi-byte loops, and the fast path never resumes.
        while (resultPosition < resultLimit && index < lastCharIndex) {
            val character = text[index].code

            // Masking with 0xff80 is zero only for chars 0..127.
            if (character and 0xff80 == 0) {
                output.put(resultPosition, character.toByte())
                resultPosition++
                index++
                continue
            }

            // Keep room for a four-byte sequence so no size check is needed here
            val stage1Limit = resultLimit - 3
            // Runs while the position is below limit minus 3, so at least four bytes are free and
            // any sequence fits without checks.
            while (stage1Limit - resultPosition > 0 && index < lastCharIndex) {
                val nextIndex = index + 1
                var codePoint = text[index].code
                if (Character.isHighSurrogate(codePoint.toChar())) {
                    if (nextIndex != lastCharIndex && Character.isLowSurrogate(text[nextIndex])) {
                        index += 2
                        // Combines a surrogate pair. Example: D83D and DE00 give ((55357 - 55232)
                        // shl 10) or 512 = 128512, which is U+1F600 and is written as four bytes.
                        codePoint = ((codePoint - 55232) shl 10) or (text[nextIndex].code - 56320)
                    } else {
                        index = nextIndex
                        // A high surrogate without a following low surrogate is written as 63. A
                        // lone low surrogate is not high, so it goes through the three-byte
                        // branch.
                        codePoint = 63
                    }
                } else {
                    index = nextIndex
                }

                val size: Int
                // UTF-8 lengths are chosen by range: 1 byte up to 127, 2 up to 2047, 3 up to
                // 65535, and 4 up to 1114111. Anything higher is passed to
                // throwMalformedCodePoint.
                if (codePoint in 0..127) {
                    output.put(resultPosition, codePoint.toByte())
                    size = 1
                } else if (codePoint in 128..2047) {
                    output.put(resultPosition, (codePoint shr 6 and 0x1f or 0xc0).toByte())
                    output.put(resultPosition + 1, (codePoint and 0x3f or 0x80).toByte())
                    size = 2
                } else if (codePoint in 2048..65535) {
                    output.put(resultPosition, (codePoint shr 12 and 0xf or 0xe0).toByte())
                    output.put(resultPosition + 1, (codePoint shr 6 and 0x3f or 0x80).toByte())
                    output.put(resultPosition + 2, (codePoint and 0x3f or 0x80).toByte())
                    size = 3
                } else {
                    if (codePoint !in 65536..1114111) {
                        throwMalformedCodePoint(codePoint)
                    }
                    output.put(resultPosition, (codePoint shr 18 and 7 or 0xf0).toByte())
                    output.put(resultPosition + 1, (codePoint shr 12 and 0x3f or 0x80).toByte())
                    output.put(resultPosition + 2, (codePoint shr 6 and 0x3f or 0x80).toByte())
                    output.put(resultPosition + 3, (codePoint and 0x3f or 0x80).toByte())
                    size = 4
                }
                resultPosition += size
            }

            // The checked loop runs only when the position stops exactly at limit minus 3. If a
            // multi-byte write overshot it, or the input ran out, the counts are returned as they
            // stand.
            if (resultPosition == stage1Limit) {
                // Near the end of the buffer: check that each sequence fits before writing it
                while (true) {
                    // Rejects non-positive space or input before reading another char.
                    val remaining = resultLimit - resultPosition
                    if (remaining <= 0 || index >= lastCharIndex) {
                        break
                    }
                    val nextIndex = index + 1
                    var codePoint = text[index].code
                    if (!Character.isHighSurrogate(codePoint.toChar())) {
                        index = nextIndex
                    } else if (nextIndex != lastCharIndex && Character.isLowSurrogate(text[nextIndex])) {
                        index += 2
                        codePoint = ((codePoint - 55232) shl 10) or (text[nextIndex].code - 56320)
                    } else {
                        index = nextIndex
                        codePoint = 63
                    }

                    var requiredSize = 1
                    if (codePoint !in 0..127) {
                        if (codePoint in 128..2047) {
                            requiredSize = 2
                        } else if (codePoint in 2048..65535) {
                            requiredSize = 3
                        } else {
                            if (codePoint !in 65536..1114111) {
                                throwMalformedCodePoint(codePoint)
                            }
                            requiredSize = 4
                        }
                    }
                    // When the sequence does not fit, index is moved back past its one or two
                    // chars, so they are not counted as consumed and a later call can retry them.
                    if (requiredSize > remaining) {
                        index -= if (codePoint > 65535) 2 else 1
                        break
                    }

                    val size: Int
                    if (codePoint in 0..127) {
                        output.put(resultPosition, codePoint.toByte())
                        size = 1
                    } else if (codePoint in 128..2047) {
                        output.put(resultPosition, (codePoint shr 6 and 0x1f or 0xc0).toByte())
                        output.put(resultPosition + 1, (codePoint and 0x3f or 0x80).toByte())
                        size = 2
                    } else if (codePoint in 2048..65535) {
                        output.put(resultPosition, (codePoint shr 12 and 0xf or 0xe0).toByte())
                        output.put(resultPosition + 1, (codePoint shr 6 and 0x3f or 0x80).toByte())
                        output.put(resultPosition + 2, (codePoint and 0x3f or 0x80).toByte())
                        size = 3
                    } else {
                        if (codePoint !in 65536..1114111) {
                            throwMalformedCodePoint(codePoint)
                        }
                        output.put(resultPosition, (codePoint shr 18 and 7 or 0xf0).toByte())
                        output.put(resultPosition + 1, (codePoint shr 12 and 0x3f or 0x80).toByte())
                        output.put(resultPosition + 2, (codePoint shr 6 and 0x3f or 0x80).toByte())
                        output.put(resultPosition + 3, (codePoint and 0x3f or 0x80).toByte())
                        size = 4
                    }
                    resultPosition += size
                }
            }
            // Packs consumed chars in the high half and written bytes in the low half. Example: 3
            // chars and 5 bytes give (3 shl 16) or 5 = 196613.
            val consumed = (index - fromIndex).toShort()
            val written = (resultPosition - offset).toShort()
            return ((consumed.toInt() and 0xffff) shl 16) or (written.toInt() and 0xffff)
        }
        // Reached when the limits stop the ASCII path, or when the input holds no non-ASCII char.
        // Packing matches the early return.
        val consumed = (index - fromIndex).toShort()
        val written = (resultPosition - offset).toShort()
        return ((consumed.toInt() and 0xffff) shl 16) or (written.toInt() and 0xffff)
    }

    /**
     * Two nulls match by reference. A null expected against a non-null actual is false without
     * calling equals.
     */
    fun objectsEqual(expected: Any?, actual: Any?): Boolean {
        return expected === actual || expected != null
            && expected.equals(actual)
    }

    fun valuesEqual(first: Int, second: Int): Boolean {
        return first == second
    }

    /**
     * Escapes quotes, backslashes and control characters; other bytes outside the printable
     * ASCII range become octal escapes.
     */
    fun escapeBytes(input: k_2): String {
        // The input is wrapped in a WorkoutHolder and cast back from its value on each access.
        val mutableByteString = WorkoutHolder(input)
        // Sizes the builder for one char per byte, and it grows when escapes add more.
        val output = StringBuilder(input.size())
        for (i in 0..<(mutableByteString.value as k_2).size()) {
            val b = (mutableByteString.value as k_2).j(i)

            // Bytes are signed, so 128..255 arrive as negative ints, miss the printable range and
            // fall through to the octal escape.
            val byte = b.toInt()
            when (byte) {
                '\"'.code -> {
                    output.append("\\\"")
                }

                '\''.code -> {
                    output.append("\\\'")
                }

                '\\'.code -> {
                    output.append("\\\\")
                }

                '\u0007'.code -> {
                    output.append("\\a")
                }

                '\b'.code -> {
                    output.append("\\b")
                }

                '\t'.code -> {
                    output.append("\\t")
                }

                '\n'.code -> {
                    output.append("\\n")
                }

                '\u000b'.code -> {
                    output.append("\\v")
                }

                '\u000c'.code -> {
                    output.append("\\f")
                }

                '\r'.code -> {
                    output.append("\\r")
                }

                in 32..126 -> {
                    output.append(byte.toChar())
                }

                else -> {
                    // Emits three octal digits from the low eight bits. Example: 0xC3 arrives as
                    // -61, giving digits 3, 0 and 3 for "\303", and a zero byte gives "\000".
                    output.append('\\')
                    output.append((((byte ushr 6) and 3) + '0'.code).toChar())
                    output.append((((byte ushr 3) and 7) + '0'.code).toChar())
                    output.append(((byte and 7) + '0'.code).toChar())
                }
            }
        }
        return output.toString()
    }
}
