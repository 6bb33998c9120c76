/*
 * Holds several unrelated jobs on one object, and the constructor-chosen kind only matters to
 * get(). get() looks up one measurement value per kind and returns it as an Int or a Boolean.
 * encode() is one encoder step over an EncodeContext: it turns a pair of digits or a single
 * character into one or two codewords, or writes a latch codeword and switches the context's mode
 * for a later step. getInstance() creates a KeyAgreement, and readBlock() reads a zip local file
 * header from a ZipSource.
 */
package app.codec

import app.paywall.ui2.DpConverter
import archive.zip.ByteArrayBuffer
import archive.zip.StandardEntryRecord
import archive.zip.ZipEntryRecord
import archive.zip.ZipRecords
import archive.zip.ZipSource
import com.google.android.gms.internal.measurement.ba_2
import com.google.android.gms.internal.measurement.d9_2
import com.google.android.gms.internal.measurement.da_2
import com.google.android.gms.internal.measurement.f8_2
import com.google.android.gms.internal.measurement.f9_2
import com.google.android.gms.internal.measurement.ga_2
import com.google.android.gms.internal.measurement.h8_2
import com.google.android.gms.internal.measurement.ia_2
import com.google.android.gms.internal.measurement.n7_2
import com.google.android.gms.internal.measurement.p7_2
import com.google.android.gms.internal.measurement.q8_2
import com.google.android.gms.internal.measurement.s8_2
import com.google.android.gms.internal.measurement.u9_2
import com.google.android.gms.internal.measurement.w9_2
import crypto.ConfigValue
import encoder.EncodeContext
import encoder.EncodeStep
import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import javax.crypto.KeyAgreement

/**
 * kind is read only by get(); encode, getInstance and readBlock behave the same for every kind.
 */
class RetryLimit(@JvmField var kind: Int) : ValueSupplier, ConfigValue, EncodeStep {

    // Kinds other than the known ones fall back to 16.
    constructor(kind: Int, unused: Int) : this(
        when (kind) {
            // For example, RetryLimit(21, x) gets kind 16 and RetryLimit(24, x) keeps 24, and the
            // second argument is always ignored.
            17, 20, 23, 24, 25, 26, 27, 28, 29 -> kind
            else -> 16
        }
    )

    /**
     * Kind 11 has no branch of its own in get(), so it takes the else branch.
     */
    constructor() : this(11)

    /**
     * Each branch calls get() on a holder and casts the result, discarding it, then returns a()
     * from a field of the cast class; kinds 0 and 7 narrow a Long with toInt(), and all other
     * kinds return a Boolean.
     */
    override fun get(): Any {
        return when (this.kind) {
            0 -> {
                n7_2.e.get() as p7_2
                (p7_2.m.a() as Long).toInt()
            }
            1 -> {
                n7_2.e.get() as p7_2
                p7_2.F.a() as String
            }
            2 -> {
                n7_2.e.get() as p7_2
                p7_2.v.a() as String
            }
            3 -> {
                q8_2.e.get() as s8_2
                s8_2.b.a() as Boolean
            }
            4 -> {
                ga_2.e.get() as ia_2
                ia_2.a.a() as Boolean
            }
            5 -> {
                ba_2.e.get() as da_2
                da_2.c.a() as Boolean
            }
            6 -> {
                ba_2.e.get() as da_2
                da_2.a.a() as Boolean
            }
            7 -> {
                n7_2.e.get() as p7_2
                (p7_2.R.a() as Long).toInt()
            }
            8 -> {
                u9_2.e.get() as w9_2
                w9_2.d.a() as Boolean
            }
            9 -> {
                f8_2.e.get() as h8_2
                h8_2.b.a() as Boolean
            }
            else -> {
                d9_2.e.get() as f9_2
                f9_2.a.a() as Boolean
            }
        }
    }

    /**
     * A step either consumes two digits or one character, or it consumes nothing and only changes
     * encodeContext.mode.
     */
    override fun encode(encodeContext: EncodeContext) {
        val sb = encodeContext.input
        val bodyLen = sb.length
        var position = encodeContext.position
        if (position < bodyLen) {
            var ch = sb[position]
            var digitCount = 0
            // Counts the run of digits starting at position, stopping at the end of input, so only
            // runs of two or more take the packed path below.
            while (DpConverter.isDigit(ch) && position < bodyLen) {
                ++position
                ++digitCount
                if (position < bodyLen) {
                    ch = sb[position]
                }
            }
            if (digitCount >= 2) {
                // Two consecutive digits are packed into a single codeword.
                var first = sb[encodeContext.position].code
                var second = sb[encodeContext.position + 1].code
                if (!DpConverter.isDigit(first.toChar()) || !DpConverter.isDigit(second.toChar())) {
                    throw IllegalArgumentException("not digits: " + first.toChar() + second.toChar())
                }

                first -= 48
                second -= 48
                val count = second + first * 10
                // The digits "12" give 1 and 2, count 12, and codeword 142, so every digit pair
                // lands in 130..229.
                encodeContext.write((count + 130).toChar())
                encodeContext.position += 2
                return
            }
        }
        var current = encodeContext.nextChar().code
        // Asks which mode to use from the current position, given that the current mode is 0.
        val mode = DpConverter.getCodewords(encodeContext.position, 0, sb)
        when (mode) {
            0 -> {
                // An extended character takes two codewords, for example 200 writes 235 and then
                // 73.
                if (DpConverter.isExtended(current.toChar())) {
                    encodeContext.write(235.toChar())
                    current -= 127
                    encodeContext.write(current.toChar())
                    encodeContext.position++
                    return
                }
                else {
                    // An ordinary character is shifted up by one, so 'A' (65) is written as 66.
                    encodeContext.write((current + 1).toChar())
                    encodeContext.position++
                    return
                }
            }
            // Latch branches write one codeword and set the mode without advancing position, so
            // the step for the new mode encodes the same character.
            1 -> {
                encodeContext.write(230.toChar())
                encodeContext.mode = 1
                return
            }
            3 -> {
                encodeContext.write(238.toChar())
                encodeContext.mode = 3
                return
            }
            5 -> {
                encodeContext.write(231.toChar())
                encodeContext.mode = 5
                return
            }
            2 -> {
                encodeContext.write(239.toChar())
                encodeContext.mode = 2
                return
            }
            4 -> {
                encodeContext.write(240.toChar())
                encodeContext.mode = 4
                return
            }
            else -> {
                // getCodewords returned a value with no branch here, so the step fails rather than
                // writing a codeword.
                throw IllegalStateException("Illegal mode: " + mode)
            }
        }

    }

    @Throws(NoSuchAlgorithmException::class)
    override fun getInstance(str: String?, provider: Provider?): Any {
        // A null provider asks the default providers for the algorithm; otherwise only the given
        // provider is used.
        return if (provider == null) KeyAgreement.getInstance(str) else KeyAgreement.getInstance(str, provider)
    }

    // Reads a local file header: the fixed 30-byte part, then its name and extra field.
    @Throws(IOException::class)
    suspend fun readBlock(source: ZipSource, offset: Long): ZipEntryRecord {
        val buffer = ByteArrayBuffer(30)
        ZipSource.fill(source, buffer, offset)
        buffer.flip()
        // 0x04034b50 is the local file header signature.
        ZipRecords.checkSignature(67324752, 30, buffer)
        val record = StandardEntryRecord(LocalHeaders.parse(buffer), "", ByteArray(0))
        // The name and then the extra field are read from source, not from offset, so the source
        // must sit right after the 30 header bytes.
        record.name = ZipRecords.readString(record.nameLength, source)
        record.extra = ZipRecords.readBytes(record.extraLength, source)
        return record
    }
}
