/*
 * Static helpers gathered in one object, mostly readers for protobuf wire data, plus small helpers
 * for remote config text, logging, file and stream reading, Android edge effects and a Compose
 * image painter. The wire helpers take a byte array and a start position, and they return the
 * position just past what they consumed, so calls can be chained along a buffer. The
 * repeated-field parsers read one element, then keep reading while the next tag equals the given
 * tag. They use the j5_2 helper as shared scratch state: they read helper.a or helper.b straight
 * after each varint call and store parsed messages into helper.c. The Android and Compose helpers
 * share no state with the parsers.
 */
package app.ui8

import android.content.Context
import android.os.Build
import android.widget.EdgeEffect
import androidx.compose.runtime.Composable
import app.collections.ListIteratorBase
import app.composition.current
import app.config.ConfigKeys
import app.content.empty.CoroutineBuilders
import app.defaults.ReadBuffer
import app.errors.ThrowableFormatter
import app.input.InputEvent
import app.input.InputType
import app.io.IoUtils
import app.layout.ContentScales
import app.logging.Logger
import app.overscroll.EdgeEffectApi31
import app.overscroll.OverscrollEdgeEffect
import app.remote.ConfigRoot
import app.util3.InboxEvent
import com.google.android.gms.internal.measurement.j5_2
import com.google.crypto.tink.shaded.protobuf.BooleanArrayList
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.DoubleArrayList
import com.google.crypto.tink.shaded.protobuf.FloatArrayList
import com.google.crypto.tink.shaded.protobuf.IntArrayList
import com.google.crypto.tink.shaded.protobuf.Internal
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.LongArrayList
import com.google.crypto.tink.shaded.protobuf.MessageSchema
import com.google.crypto.tink.shaded.protobuf.Schema
import image.painter.AsyncImagePainter
import image.ImagePainters
import image.LocalImageLoader
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.ByteBuffer
import kotlin.math.abs

object FileUtils {

    /**
     * Mutable, nullable and static, so every caller sees the same value and must handle null until
     * it is assigned.
     */
    @JvmField
    var context: Context? = null

    /** Reads a little-endian 32-bit value at [position]. */
    @JvmStatic
    fun readFixed32(data: ByteArray, position: Int): Int {
        // Assembles bytes from least to most significant. For example, the bytes 01 02 03 04 give
        // 0x04030201. Each mask with 0xff stops sign extension of negative bytes.
        val low = (data[position].toInt() and 0xff) or
            ((data[position + 1].toInt() and 0xff) shl 8) or
            ((data[position + 2].toInt() and 0xff) shl 16)
        return ((data[position + 3].toInt() and 0xff) shl 24) or low
    }

    /** Reads a little-endian 64-bit value at [position]. */
    @JvmStatic
    fun readFixed64(data: ByteArray, position: Int): Long {
        // Works like readFixed32 over eight bytes; the caller must ensure position + 7 is inside
        // data or indexing throws.
        val low = (data[position].toLong() and 0xffL) or
            ((data[position + 1].toLong() and 0xffL) shl 8) or
            ((data[position + 2].toLong() and 0xffL) shl 16) or
            ((data[position + 3].toLong() and 0xffL) shl 24) or
            ((data[position + 4].toLong() and 0xffL) shl 32) or
            ((data[position + 5].toLong() and 0xffL) shl 40) or
            ((data[position + 6].toLong() and 0xffL) shl 48)
        return ((data[position + 7].toLong() and 0xffL) shl 56) or low
    }

    /**
     * Reinterprets the eight raw little-endian bytes as IEEE 754 bits; no numeric conversion takes
     * place.
     */
    @JvmStatic
    fun readDouble(data: ByteArray, position: Int): Double = Double.fromBits(readFixed64(data, position))

    @JvmStatic
    fun readFloat(data: ByteArray, position: Int): Float = Float.fromBits(readFixed32(data, position))

    /**
     * Always throws, so a call never returns normally despite the Unit return type.
     */
    @JvmStatic
    fun throwMalformedCodePoint(codePoint: Int) {
        throw IllegalArgumentException("Malformed code-point $codePoint found")
    }

    /** Returns true only if every change of [event] has input type 2. */
    @JvmStatic
    fun allChangesHaveType2(event: InputEvent): Boolean {
        // An event with no changes passes the loop untouched and yields true.
        val changes = event.changes
        val size = changes.size
        for (i in 0 until size) {
            if (!InputType.matches(changes[i].type, 2)) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun parseDoubleList(
        tag: Int,
        data: ByteArray,
        position: Int,
        limit: Int,
        list: Internal.ProtobufList<Any?>,
        helper: j5_2
    ): Int {
        // The caller must pass a DoubleArrayList, or the cast throws ClassCastException.
        val doubleList = list as DoubleArrayList
        doubleList.addDouble(readDouble(data, position))
        // A double field is a fixed 8 bytes, so the next tag starts 8 bytes on.
        var nextPosition = position + 8
        while (nextPosition < limit) {
            val twoPosition = readVarint32(data, nextPosition, helper)
            // A different tag ends the run, and the returned position still points at that tag so
            // the caller can read it again.
            if (tag != helper.a) {
                break
            }
            doubleList.addDouble(readDouble(data, twoPosition))
            nextPosition = twoPosition + 8
        }
        return nextPosition
    }


    @JvmStatic
    fun parseMessage(
        message: Any?, schema: Schema<Any?>, data: ByteArray,
        position: Int, limit: Int, endGroupTag: Int, helper: j5_2
    ): Int {
        // The schema must be a MessageSchema for the cast to succeed; parsing is delegated to J
        // with the end-group tag as its stop marker.
        val messageSchema = schema as MessageSchema<Any?>
        val pos = messageSchema.J(message, data, position, limit, endGroupTag, helper)
        // Storing the message in helper.c after parsing lets callers pick it up from the helper as
        // well as from the argument.
        helper.c = message
        return pos
    }

    /** Merges a length-delimited message at [position] into [message] and returns the end position. */
    @JvmStatic
    @Throws(InvalidProtocolBufferException::class)
    fun parseLengthDelimitedMessage(
        message: Any?,
        schema: Schema<Any?>,
        data: ByteArray,
        position: Int,
        limit: Int,
        helper: j5_2
    ): Int {
        var position = position
        // The first length byte is read as a signed byte: values 0 to 127 are complete, and a
        // negative value means the high continuation bit is set, so the slow path finishes the
        // varint and the length is read from helper.a.
        var length = data[position++].toInt()
        if (length < 0) {
            position = readVarintSlow(length, data, position, helper)
            length = helper.a
        }
        // Rejects a length that runs past limit. For example, at position 10 with limit 14, a
        // length of 5 throws, while 4 is accepted and ends at 14.
        if (length < 0 || length > limit - position) {
            throw InvalidProtocolBufferException.truncatedMessage()
        }
        // Parse the message.
        val end = position + length
        schema.mergeFrom(message, data, position, end, helper)
        helper.c = message
        return end
    }

    @JvmStatic
    fun parseGroupList(
        schema: Schema<Any?>,
        tag: Int,
        data: ByteArray,
        position: Int,
        limit: Int,
        list: Internal.ProtobufList<Any?>,
        helper: j5_2
    ): Int {
        // Turns the start-group tag into its matching end-group tag by replacing the low three
        // wire-type bits with 4. For example, tag 0x0B (field 1, wire type 3) becomes 0x0C.
        val endGroup = (tag and 7.inv()) or 4 // WireFormat.WIRETYPE_END_GROUP;
        var element: Any? = schema.newInstance()
        var position = parseMessage(element, schema, data, position, limit, endGroup, helper)
        // Each element is made immutable before it is added, so the list holds only finished
        // messages.
        schema.makeImmutable(element)
        helper.c = element
        list.add(element)
        // Group elements keep being parsed while the next tag repeats; the loop reads a tag only
        // while position < limit.
        while (position < limit) {
            val nextPosition = readVarint32(data, position, helper)
            if (tag != helper.a) {
                break
            }
            element = schema.newInstance()
            position = parseMessage(element, schema, data, nextPosition, limit, endGroup, helper)
            schema.makeImmutable(element)
            helper.c = element
            list.add(element)
        }
        return position
    }


    @JvmStatic
    @Throws(InvalidProtocolBufferException::class)
    fun parseMessageList(
        schema: Schema<Any?>,
        tag: Int,
        data: ByteArray,
        position: Int,
        limit: Int,
        list: Internal.ProtobufList<Any?>,
        helper: j5_2
    ): Int {
        // Same loop as parseGroupList, but each element carries a length prefix instead of an
        // end-group marker.
        var element: Any? = schema.newInstance()
        var position = parseLengthDelimitedMessage(element, schema, data, position, limit, helper)
        schema.makeImmutable(element)
        helper.c = element
        list.add(element)
        while (position < limit) {
            val nextPosition = readVarint32(data, position, helper)
            if (tag != helper.a) {
                break
            }
            element = schema.newInstance()
            position = parseLengthDelimitedMessage(element, schema, data, nextPosition, limit, helper)
            schema.makeImmutable(element)
            helper.c = element
            list.add(element)
        }
        return position
    }




    /**
     * Parses a length-delimited field of bytes from provided wire data. The length delimiter should
     * be the first parameter at the provided position.
     */
    @JvmStatic
    @Throws(InvalidProtocolBufferException::class)
    fun parseBytesList(
        tag: Int,
        data: ByteArray,
        position: Int,
        limit: Int,
        list: Internal.ProtobufList<Any?>,
        helper: j5_2
    ): Int {
        // The length prefix is read as a varint, and data starts at the returned offset.
        var offset = readVarint32(data, position, helper)
        var length = helper.a
        if (length < 0) {
            throw InvalidProtocolBufferException.negativeSize()
        }
        if (length > data.size - offset) {
            throw InvalidProtocolBufferException.truncatedMessage()
        }
        // A zero-length entry adds the shared ByteString.EMPTY and leaves offset unchanged.
        if (length == 0) {
            list.add(ByteString.EMPTY)
        } else {
            // copyFrom copies the bytes, so later changes to data do not reach the list.
            list.add(ByteString.copyFrom(data, offset, length))
            offset += length
        }
        // Keep reading while the next field repeats the same tag
        while (offset < limit) {
            val nextPosition = readVarint32(data, offset, helper)
            if (tag != helper.a) {
                break
            }
            offset = readVarint32(data, nextPosition, helper)
            length = helper.a
            if (length < 0) {
                throw InvalidProtocolBufferException.negativeSize()
            }
            if (length > data.size - offset) {
                throw InvalidProtocolBufferException.truncatedMessage()
            }
            if (length == 0) {
                list.add(ByteString.EMPTY)
            } else {
                list.add(ByteString.copyFrom(data, offset, length))
                offset += length
            }
        }
        return offset
    }

    @JvmStatic
    fun parseFloatList(
        tag: Int,
        data: ByteArray,
        position: Int,
        limit: Int,
        list: Internal.ProtobufList<Any?>,
        helper: j5_2
    ): Int {
        // Same pattern as parseDoubleList with 4-byte floats.
        val floatList = list as FloatArrayList
        floatList.addFloat(readFloat(data, position))
        var nextPosition = position + 4
        while (nextPosition < limit) {
            val tagPos = readVarint32(data, nextPosition, helper)
            if (tag != helper.a) {
                break
            }
            floatList.addFloat(readFloat(data, tagPos))
            nextPosition = tagPos + 4
        }
        return nextPosition
    }

    @JvmStatic
    fun parseFixed64List(
        tag: Int,
        data: ByteArray,
        position: Int,
        limit: Int,
        list: Internal.ProtobufList<Any?>,
        helper: j5_2
    ): Int {
        // Same pattern as parseDoubleList, but raw 64-bit values are stored as longs without
        // reinterpretation.
        val longList = list as LongArrayList
        longList.addLong(readFixed64(data, position))
        var nextPosition = position + 8
        while (nextPosition < limit) {
            val tagPos = readVarint32(data, nextPosition, helper)
            if (tag != helper.a) {
                break
            }
            longList.addLong(readFixed64(data, tagPos))
            nextPosition = tagPos + 8
        }
        return nextPosition
    }

    @JvmStatic
    fun parseFixed32List(
        tag: Int, data: ByteArray, position: Int, limit: Int, list: Internal.ProtobufList<Any?>,
        helper: j5_2
    ): Int {
        // Same pattern as parseFixed32List's siblings: 4-byte raw ints are stored unchanged.
        val intList = list as IntArrayList
        intList.addInt(readFixed32(data, position))
        var nextPosition = position + 4
        while (nextPosition < limit) {
            val tagPos = readVarint32(data, nextPosition, helper)
            if (tag != helper.a) {
                break
            }
            intList.addInt(readFixed32(data, tagPos))
            nextPosition = tagPos + 4
        }
        return nextPosition
    }

    @JvmStatic
    @Throws(InvalidProtocolBufferException::class)
    fun parsePackedFixed32s(
        data: ByteArray,
        position: Int,
        list: Internal.ProtobufList<Any?>,
        helper: j5_2
    ): Int {
        val intList = list as IntArrayList
        // The packed payload length comes first, and limit marks where the payload ends.
        var offset = readVarint32(data, position, helper)
        val limit = helper.a + offset
        while (offset < limit) {
            intList.addInt(readFixed32(data, offset))
            offset += 4
        }
        // A payload whose size is not a multiple of 4 overshoots limit. For example, a 10-byte
        // payload reads at offsets 0, 4 and 8, ends at 12 and throws.
        if (offset != limit) {
            throw InvalidProtocolBufferException.truncatedMessage()
        }
        return offset
    }

    @JvmStatic
    @Throws(InvalidProtocolBufferException::class)
    fun parsePackedDoubles(
        data: ByteArray,
        position: Int,
        list: Internal.ProtobufList<Any?>,
        helper: j5_2
    ): Int {
        val doubleList = list as DoubleArrayList
        var offset = readVarint32(data, position, helper)
        val limit = helper.a + offset
        while (offset < limit) {
            doubleList.addDouble(readDouble(data, offset))
            offset += 8
        }
        if (offset != limit) {
            throw InvalidProtocolBufferException.truncatedMessage()
        }
        return offset
    }

    @JvmStatic
    @Throws(InvalidProtocolBufferException::class)
    fun parsePackedBools(
        data: ByteArray,
        position: Int,
        list: Internal.ProtobufList<Any?>,
        helper: j5_2
    ): Int {
        val boolList = list as BooleanArrayList
        // Each bool is a varint, so elements vary in width; any nonzero value left in helper.b
        // counts as true.
        var offset = readVarint32(data, position, helper)
        val limit = helper.a + offset
        while (offset < limit) {
            offset = readVarint64(data, offset, helper)
            boolList.addBoolean(helper.b != 0L)
        }
        // A varint that straddles limit leaves offset past it, which is reported as truncation.
        if (offset != limit) {
            throw InvalidProtocolBufferException.truncatedMessage()
        }
        return offset
    }

    /** Fetches the configured text value, or an empty string when anything fails. */
    @JvmStatic
    suspend fun fetchTextSuspend(): String = runCatching {
        // The fetch runs first, and a fresh source is then created for the parameter lookup. Any
        // exception from either step turns into an empty string.
        val firebase = InboxEvent.createFirebaseSource(ConfigRoot.instance)
        firebase.fetchAndActivate()
        InboxEvent.createFirebaseSource(ConfigRoot.instance).getParameter(ConfigKeys.textKey).value.asString()
    }.getOrElse {
        ""
    }



    @JvmStatic
    fun Exception.logError(logger: Logger, message: String) {
        // The message line is logged only when the exception has a non-null message.
        this.message?.let { logger.d("$message: $it") }
        if (stackTrace != null) {
            logger.d(ThrowableFormatter.throwableBuilder(this) + "Stack trace: ")
        }
    }




    /**
     * Read all bytes returned by this [InputStream] as ByteArray
     */
    @JvmStatic
    fun InputStream.readAllBytes(): ByteArray {
        // available() serves only as a sizing hint for the buffer; the initial capacity is never
        // below DEFAULT_BUFFER_SIZE.
        val output = ByteArrayOutputStream(available().coerceAtLeast(DEFAULT_BUFFER_SIZE))
        copyStream(this, output)
        return output.toByteArray()
    }

    @JvmStatic
    fun File.readFileText(): String? {
        var fis: FileInputStream? = null
        var isr: InputStreamReader? = null
        var bufferedReader: BufferedReader? = null

        // Lines are joined with no separator, so a file holding "a\nb" returns "ab". Any exception
        // is logged and turned into null.
        return try {
            fis = FileInputStream(this)
            isr = InputStreamReader(fis)
            bufferedReader = BufferedReader(isr)
            val sb = StringBuilder()
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                sb.append(line)
            }
            sb.toString()
        } catch (e: Exception) {
            InboxEvent.logErrorWithThrowable(
                "IterableUtilImpl",
                "Error while reading file: $this",
                e
            )
            null
        } finally {
            // All three are closed quietly in the finally block, so a failure while closing one
            // does not stop the others or replace the return value.
            IoUtils.closeQuietly(fis)
            IoUtils.closeQuietly(isr)
            IoUtils.closeQuietly(bufferedReader)
        }
    }

    @JvmStatic
    fun ReadBuffer.readBytesInto(dest: ByteBuffer, destCount: Int) {
        val data = data
        val currentOffset = currentOffset

        // Bytes still available are writePosition minus currentOffset. If fewer than destCount
        // remain, EOFException is thrown before anything changes.
        if (writePosition - currentOffset < destCount) {
            throw EOFException("Not enough bytes to read a buffer content of size $destCount.")
        }

        val prevLimit = dest.limit()
        try {
            // Capping dest's limit at position + destCount gives the copy exactly destCount bytes
            // of room. The finally block restores the old limit even if the copy throws.
            dest.limit(dest.position() + destCount)
            CoroutineBuilders.copyBytes(data, dest, currentOffset)
        } finally {
            dest.limit(prevLimit)
        }
        // The read position advances only after a successful copy.
        skip(destCount)
    }

    @JvmStatic
    fun EdgeEffect.absorbEdge(value: Int) {
        // From API 31 the absorb always runs; on older versions it runs only when the effect is
        // finished, and otherwise the call does nothing.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> onAbsorb(value)
            isFinished -> onAbsorb(value)
        }
    }

    @JvmStatic
    fun EdgeEffect.pullEdge(deltaDistance: Float, displ: Float): Float {
        // On API 31+ the distance actually consumed by the effect is returned. Older versions
        // report the whole deltaDistance as consumed.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            EdgeEffectApi31.pullDistance(this, deltaDistance, displ)
        } else {
            onPull(deltaDistance, displ) // onPull for lower API versions
            deltaDistance
        }
    }

    /**
     * Releases the effect; an [OverscrollEdgeEffect] is released only once the accumulated
     * distance exceeds its tolerance.
     */
    @JvmStatic
    fun EdgeEffect.releaseEdge(consumed: Float): Unit {
        // For an OverscrollEdgeEffect, consumed amounts accumulate in distance. For example, calls
        // with 2 then -5 leave distance at -3, and release happens only once the absolute value
        // exceeds tolerance.
        when (this) {
            is OverscrollEdgeEffect -> {
                distance += consumed
                if (abs(distance) > tolerance) {
                    onRelease()
                }
            }

            else -> onRelease()
        }
    }

    /**
     * Wraps the given array in a ListIteratorBase.
     */
    @JvmStatic
    fun wrapArray(array: Array<Any?>) = ListIteratorBase(array)

    @Composable
    @JvmStatic
    fun renderAsyncImage(imageUrl: Any?): AsyncImagePainter {
        // Reads LocalImageLoader.current from the composition, so it must be called during
        // composition; the painter is built with Crop scaling and the default transform.
        return ImagePainters.rememberPainter(
            imageUrl,
            LocalImageLoader.current,
            AsyncImagePainter.DefaultTransform,
            null,
            ContentScales.Crop,
            1,
            ImagePainters.Invalidate
        )
    }

}
