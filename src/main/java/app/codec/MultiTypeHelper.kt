/*
 * Collects several unrelated services behind one class, and the constructor's kind value decides
 * which measurement flag getFlagValue reads. decode packs printable characters into a symbol's
 * codewords, four 6-bit values per three codewords, using the companion's decodeBase64Group; it
 * changes the EncodingContext's position, codewords, symbol info and next encoding as it goes.
 * parsePlacement turns a placement JSON object into an EmbeddedPlacement, readRecord parses one
 * ZIP central directory entry from a ZipSource, and createEncoder picks a barcode writer by format
 * index and hands the whole call on to it.
 */
package app.codec

import analytics.AnalyticsLogger
import android.os.Bundle
import archive.zip.ByteArrayBuffer
import archive.zip.Zip64EntryRecord
import archive.zip.ZipSource
import archive.zip.ZipTrailer
import archive.zip.ZipVersion
import app.subscriptions3.ComponentBridge
import barcode.BarcodeWriter
import com.google.android.gms.internal.measurement.b9_2
import com.google.android.gms.internal.measurement.c9_2
import com.google.android.gms.internal.measurement.d8_2
import com.google.android.gms.internal.measurement.e8_2
import com.google.android.gms.internal.measurement.e9_2
import com.google.android.gms.internal.measurement.f8_2
import com.google.android.gms.internal.measurement.g8_2
import com.google.android.gms.internal.measurement.h8_2
import com.google.android.gms.internal.measurement.ha_2
import com.google.android.gms.internal.measurement.i8_2
import com.google.android.gms.internal.measurement.ja_2
import com.google.android.gms.internal.measurement.ka_2
import com.google.android.gms.internal.measurement.n7_2
import com.google.android.gms.internal.measurement.n9_2
import com.google.android.gms.internal.measurement.o9_2
import com.google.android.gms.internal.measurement.p7_2
import com.google.android.gms.internal.measurement.p8_2
import com.google.android.gms.internal.measurement.q7_2
import com.google.android.gms.internal.measurement.q8_2
import com.google.android.gms.internal.measurement.q9_2
import com.google.android.gms.internal.measurement.s8_2
import com.google.android.gms.internal.measurement.t9
import com.google.android.gms.internal.measurement.u9_2
import com.google.android.gms.internal.measurement.w9_2
import com.google.firebase.messaging.t_2
import com.google.protobuf.x_2
import crypto.EngineFactory
import datamatrix.EncodingContext
import datamatrix.SymbolEncoder
import embedded.EmbeddedMessage
import embedded.EmbeddedPlacement
import focus.FocusParser
import formats.FormatNames
import goals.GoalParser
import java.nio.charset.CharacterCodingException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import javax.crypto.Mac
import linear.CodabarWriter
import linear.CodeFamilyWriter
import linear.InterleavedWriter
import linear.UpcEanWriter
import logging.CrashLogger
import migration.MigrationRange
import org.json.JSONObject
import raster.BitGrid
import tables.TableInfoReader
import textencoding.EncodingHelpers

/**
 * kind is mutable and visible to Java as a field; getFlagValue reads it on every call, so changing
 * it later changes which flag is returned.
 */
class MultiTypeHelper(
    @JvmField var kind: Int,
) : FlagValueSource,
    EngineFactory,
    AnalyticsLogger,
    x_2,
    BarcodeWriter,
    SymbolEncoder {
    // The second argument only selects this constructor; unsupported kinds fall back to 17.
    constructor(kind: Int, marker: Int) : this(if (kind == 18 || kind in 21..29) kind else 17)

    companion object {
        @JvmField
        var INSTANCE: MultiTypeHelper? = null

        // Packs up to four 6-bit values into up to three 8-bit characters.
        @JvmStatic
        fun decodeBase64Group(sb: StringBuilder): String {
            // Example: the values 1, 2, 3, 4 give frame 262144 + 8192 + 192 + 4 = 270532, which
            // splits into bytes 4, 32 and 196; one input value gives one output char, two give
            // two, and three or four give three.
            val len = sb.length
            // An empty builder fails with IllegalStateException; only the first four chars are
            // read, and values above 63 would spill into the neighbouring 6-bit field.
            check(len != 0) { "StringBuilder must not be empty" }
            val c0 = sb[0].code
            val c1 = if (len >= 2) sb[1].code else 0
            val c2 = if (len >= 3) sb[2].code else 0
            val c3 = if (len >= 4) sb[3].code else 0
            val frame = (c0 shl 18) + (c1 shl 12) + (c2 shl 6) + c3
            val j = frame shr 16 and 0xff
            val k = frame shr 8 and 0xff
            val i4 = frame and 0xff
            val out = StringBuilder(3).apply {
                append(j.toChar())
                if (len >= 2) append(k.toChar())
                if (len >= 3) append(i4.toChar())
            }
            return out.toString()
        }

        @JvmStatic
        fun parsePlacement(placementJson: JSONObject): EmbeddedPlacement {
            // getLong and getJSONArray throw JSONException when the key is missing, while the opt*
            // reads below fall back to defaults, so only placementId, embeddedMessages, metadata
            // and messageId are required.
            val placementId = placementJson.getLong("placementId")
            val messagesJson = placementJson.getJSONArray("embeddedMessages")
            val embeddedMessage =
                (0 until messagesJson.length()).map { index ->
                    val messageJson = messagesJson.getJSONObject(index)
                    val metadataJson = messageJson.getJSONObject("metadata")
                    val messageId = metadataJson.getString("messageId")
                    metadataJson.optLong("placementId")
                    metadataJson.optInt("campaignId")
                    metadataJson.optBoolean("isProof")
                    // The metadata object carries only the messageId.
                    val metadata = t_2().also { it.a = messageId }
                    // Both elements and payload may be absent; missing elements pass null as the
                    // message's second argument.
                    val elementsJson = messageJson.optJSONObject("elements")
                    val payload = messageJson.optJSONObject("payload")
                    EmbeddedMessage(
                        metadata,
                        elementsJson?.let { elements ->
                            elements.optString("title")
                            elements.optString("body")
                            elements.optString("mediaUrl")
                            elements.optString("mediaUrl")
                            elements.optJSONObject("defaultAction")?.let { defaultActionJson ->
                                defaultActionJson.getString("type")
                                defaultActionJson.getString("data")
                            }
                            elements.optJSONArray("buttons")?.let { buttonsJson ->
                                (0 until buttonsJson.length()).map { buttonIndex ->
                                    val buttonJson = buttonsJson.getJSONObject(buttonIndex)
                                    buttonJson.getString("id")
                                    buttonJson.optString("title")
                                    buttonJson.optJSONObject("action")?.let { buttonActionJson ->
                                        buttonActionJson.getString("type")
                                        buttonActionJson.getString("data")
                                    }
                                    GoalParser()
                                }
                            } ?: emptyList()
                            elements.optJSONArray("text")?.let { textsJson ->
                                (0 until textsJson.length()).map { textIndex ->
                                    val textJson = textsJson.getJSONObject(textIndex)
                                    textJson.getString("id")
                                    textJson.optString("text")
                                    textJson.optString("label")
                                    TableInfoReader()
                                }
                            } ?: emptyList()
                            FocusParser()
                        },
                        payload,
                    )
                }
            // Messages keep the order of the JSON array.
            return EmbeddedPlacement(placementId, embeddedMessage)
        }
    }

    // Reads the current value of the measurement flag selected by kind.
    override fun getFlagValue(): Any? =
        when (kind) {
            // Each branch fetches a registry object and casts it, which throws ClassCastException
            // on a type mismatch, then reads one flag; kinds 1, 2, 3 and 6 share the same
            // registry.
            0 ->
                (o9_2.e.get() as n9_2).javaClass
                    .let { q9_2.c.a() as Double }
            // Long flags are narrowed with toInt, so values outside the Int range are truncated.
            1 ->
                (n7_2.e.get() as q7_2).javaClass
                    .let { (p7_2.c.a() as Long).toInt() }
            2 ->
                (n7_2.e.get() as q7_2).javaClass
                    .let { p7_2.B.a() as String }
            3 ->
                (n7_2.e.get() as q7_2).javaClass
                    .let { p7_2.Z.a() as String }
            4 ->
                (q8_2.e.get() as p8_2).javaClass
                    .let { s8_2.a.a() as Boolean }
            5 ->
                (ha_2.e.get() as ka_2).javaClass
                    .let { ja_2.a.a() as Boolean }
            6 ->
                (n7_2.e.get() as q7_2).javaClass
                    .let { (p7_2.O.a() as Long).toInt() }
            7 ->
                (c9_2.e.get() as b9_2).javaClass
                    .let { e9_2.a.a() as Boolean }
            8 ->
                (u9_2.e.get() as t9).javaClass
                    .let { w9_2.b.a() as Boolean }
            9 ->
                (u9_2.e.get() as t9).javaClass
                    .let { w9_2.a.a() as Boolean }
            10 ->
                (f8_2.e.get() as i8_2).javaClass
                    .let { h8_2.a.a() as Boolean }
            else ->
                (e8_2.e.get() as d8_2).javaClass
                    .let { g8_2.a.a() as Boolean }
        }

    // Encodes characters 32..94 as 6-bit values, four values per three codewords,
    // and always switches the context back to encoding 0 when done.
    override fun decode(reader: EncodingContext) {
        // Inside with(reader), names such as pos, codewords, message, symbolInfo and newEncoding
        // refer to the context.
        with(reader) {
            val sb = StringBuilder()
            while (hasMoreCharacters()) {
                val read = currentChar()
                // Chars 32..63 keep their code and 64..94 are reduced by 64, so 'A' (65) becomes
                // 1; every accepted char fits in 6 bits.
                if (read in 32..63) {
                    sb.append(read.toChar())
                } else if (read in 64..94) {
                    sb.append((read - 64).toChar())
                } else {
                    EncodingHelpers.illegalCharacter(read.toChar())
                }
                // The position advances once per char, whichever branch ran.
                pos++
                if (sb.length >= 4) {
                    codewords.append(decodeBase64Group(sb))
                    sb.delete(0, 4)
                    if (EncodingHelpers.lookAheadTest(pos, 4, message) != 4) {
                        newEncoding = 0
                        break
                    }
                }
            }
            // One extra value 31 is added after the leftovers, so count is always the number of
            // leftovers plus one, from 1 to 4.
            sb.append('\u001f')
            try {
                val count = sb.length
                if (count == 0) {
                    return
                }
                // With no leftovers, the symbol size is recalculated and, if needed, grown by one
                // codeword; when the rest of the message fits in at most two free codewords, the
                // method returns without writing the added value.
                if (count == 1) {
                    updateSymbolInfo(codewords.length)
                    var available = symbolInfo!!.dataCapacity - codewords.length
                    val remaining = message.length - skipAtEnd - pos
                    if (remaining > available) {
                        updateSymbolInfo(codewords.length + 1)
                        available = symbolInfo!!.dataCapacity - codewords.length
                    }
                    if (remaining <= available && available <= 2) {
                        return
                    }
                }
                // At most three leftovers can remain, because every group of four was flushed
                // inside the loop.
                check(count <= 4) { "Count must not exceed 4" }
                val count2 = count - 1
                val group = decodeBase64Group(sb)
                // True only when the input is used up and one or two chars are left over.
                val endsInPartialByte = !hasMoreCharacters() && count2 <= 2
                // One or two leftovers are reserved first; if at least three codewords are still
                // free, the packed group (for example three chars for two leftovers plus the added
                // value) is written and the method ends.
                if (count2 <= 2) {
                    updateSymbolInfo(codewords.length + count2)
                    if (symbolInfo!!.dataCapacity - codewords.length >= 3) {
                        updateSymbolInfo(codewords.length + group.length)
                        codewords.append(group)
                        return
                    }
                }
                // Otherwise, at the end of input, the leftovers are given back by moving pos back,
                // and the symbol info is cleared so it is worked out again later.
                if (endsInPartialByte) {
                    symbolInfo = null
                    pos -= count2
                } else {
                    codewords.append(group)
                }
            } finally {
                // The finally block resets the next encoding to 0 on every exit path, including
                // the early returns and any exception.
                newEncoding = 0
            }
        }
    }

    /**
     * Uses the given provider when there is one, otherwise the default provider lookup; an unknown
     * algorithm throws NoSuchAlgorithmException.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun getMac(algorithm: String, provider: Provider?): Any? =
        provider
            ?.let { Mac.getInstance(algorithm, it) }
            ?: Mac.getInstance(algorithm)

    // Reads one 46-byte central directory entry and the variable-length fields after it.
    @Throws(CharacterCodingException::class)
    suspend fun readRecord(reader: ZipSource): Zip64EntryRecord {
        // The fixed 46-byte part is read fully and rewound, so the reads below start at its first
        // byte.
        val buf = ByteArrayBuffer(46)
        ZipSource.readFully(reader, buf)
        buf.rewind()
        // The signature is checked before any field is parsed.
        ZipTrailer.ZIP_CONSTANTS.verifySignature(33639248, 46, buf)
        // The read order must follow the record layout: version, the common header fields, comment
        // length, disk number, internal and external attributes, then the local header offset.
        val version = ZipVersion(buf.readShort())
        val common = HeaderParser.readCommon(buf)
        val commentLength = buf.readShort()
        val diskNumber = buf.readShort()
        val internalAttributes = buf.readShort()
        val externalAttributes = buf.readInt()
        val localHeaderOffset = buf.readInt()
        val entryRecord =
            Zip64EntryRecord(
                version,
                common.versionNeeded,
                common.flags,
                common.compression,
                common.lastModified,
                common.crc32,
                common.compressedSize,
                common.uncompressedSize,
                common.fileNameLength,
                common.extraFieldLength,
                commentLength,
                diskNumber,
                internalAttributes,
                externalAttributes,
                localHeaderOffset,
                common.fileName,
                common.extraField,
                "",
            )
        // The variable-length name, extra field and comment follow the fixed part in the stream
        // and are read from the reader in that order; reordering these calls would misread the
        // entry.
        entryRecord.fileName = ZipTrailer.ZIP_CONSTANTS.readFileName(common.fileNameLength, reader)
        entryRecord.extraField = ZipTrailer.ZIP_CONSTANTS.readExtraField(entryRecord.extraFieldLength, reader)
        entryRecord.comment = ZipTrailer.ZIP_CONSTANTS.readFileComment(entryRecord.commentLength, reader)
        return entryRecord
    }

    /**
     * The bundle is ignored; the call only writes a debug line.
     */
    override fun logSkippedEvent(bundleExtras: Bundle?) {
        CrashLogger.logger.debug("Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
    }

    override fun createEncoder(
        bounds: String,
        encoderIndex: Int,
        outputType: Int,
        acl: Int,
        compression: Map<*, *>?,
    ): BitGrid {
        // Indexes 10, 13, 14 and any value outside the listed ones reach the else branch, which
        // names the format in its message.
        val writer: BarcodeWriter =
            when (encoderIndex) {
                // Format 0 stands for a missing format.
                0 -> throw NullPointerException()
                1 -> MigrationRange(19)
                2 -> CodabarWriter()
                3 -> CodeFamilyWriter(1)
                4 -> CodeFamilyWriter(2)
                5 -> CodeFamilyWriter(0)
                6 -> CycleDetails(19)
                7 -> UpcEanWriter(1)
                8 -> UpcEanWriter(0)
                9 -> InterleavedWriter()
                11 -> MigrationRange(20)
                12 -> CycleDetails(20)
                15 -> ComponentBridge(11)
                16 -> UpcEanWriter(2)
                else -> throw IllegalArgumentException("No encoder available for format " + FormatNames.nameOf(encoderIndex))
            }
        // The chosen writer gets the same arguments, including the original format index.
        return writer.createEncoder(bounds, encoderIndex, outputType, acl, compression)
    }
}
