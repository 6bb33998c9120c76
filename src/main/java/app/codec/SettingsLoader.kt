/*
 * Combines a per-kind value lookup with an encoder step, a KeyFactory factory, a zip
 * data-descriptor reader, a fixed backoff policy, a pass-through extractor and a fetch-result
 * logger. encode() gathers characters while the lookahead keeps choosing mode 5. It prefixes them
 * with a one- or two-byte length header when more input follows or capacity remains, and it then
 * shifts every byte before writing it. readDataDescriptor() accepts descriptors with or without a
 * leading signature and checks the unsigned form against the header that should follow.
 */
package app.codec

import app.paywall.ui2.DpConverter
import app.runnable.RunnableFlags
import archive.zip.ByteArrayBuffer
import archive.zip.ZipDataDescriptor
import archive.zip.ZipSource
import com.google.android.gms.internal.measurement.ba_2
import com.google.android.gms.internal.measurement.da_2
import com.google.android.gms.internal.measurement.j9_2
import com.google.android.gms.internal.measurement.l9_2
import com.google.android.gms.internal.measurement.n7_2
import com.google.android.gms.internal.measurement.p7_2
import com.google.android.gms.internal.measurement.p9_2
import com.google.android.gms.internal.measurement.r9_2
import com.google.android.gms.internal.measurement.u9_2
import com.google.android.gms.internal.measurement.v9_2
import com.google.android.gms.internal.measurement.w9_2
import com.google.android.gms.internal.measurement.x8_2
import com.google.android.gms.internal.measurement.x9_2
import com.google.android.gms.internal.measurement.z8_2
import crypto.ConfigValue
import encoder.EncodeContext
import encoder.EncodeStep
import errors.AppException
import extraction.Extractor
import logging.Logger
import migration.MigrationRange
import org.json.JSONObject
import policy.BackoffPolicy
import policy.PolicyFactory
import tasks.FetchCallback
import tasks.FetchResult
import timing.RetryTiming
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.Provider

/**
 * kind selects the branch in get() only; the other methods ignore it.
 */
class SettingsLoader(@JvmField var kind: Int) : ValueSupplier, ConfigValue, FetchCallback, PolicyFactory, EncodeStep, Extractor {

    // Kinds other than the known ones fall back to 16.
    constructor(kind: Int, unused: Int) : this(
        when (kind) {
            // Unlike RetryLimit, 27 is not kept here, so SettingsLoader(27, x) gets kind 16.
            17, 20, 23, 24, 25, 26, 28, 29 -> kind
            else -> 16
        }
    )

    /**
     * Kinds 0, 1 and 9 return an Int, kind 2 returns a Long, and every other kind, including 16
     * and above, returns a Boolean.
     */
    override fun get(): Any {
        when (this.kind) {
            0 -> {
                n7_2.e.get() as p7_2
                return (p7_2.q.a() as Long).toInt()
            }
            1 -> {
                n7_2.e.get() as p7_2
                return (p7_2.l.a() as Long).toInt()
            }
            2 -> {
                n7_2.e.get() as p7_2
                return p7_2.h.a() as Long
            }
            3 -> {
                p9_2.e.get() as r9_2
                return r9_2.a.a() as Boolean
            }
            4 -> {
                j9_2.e.get() as l9_2
                return l9_2.a.a() as Boolean
            }
            5 -> {
                v9_2.e.get() as x9_2
                return x9_2.a.a() as Boolean
            }
            6 -> {
                ba_2.e.get() as da_2
                return da_2.d.a() as Boolean
            }
            7 -> {
                u9_2.e.get() as w9_2
                return w9_2.e.a() as Boolean
            }
            8 -> {
                u9_2.e.get() as w9_2
                return w9_2.c.a() as Boolean
            }
            9 -> {
                n7_2.e.get() as p7_2
                return (p7_2.N.a() as Long).toInt()
            }
            else -> {
                x8_2.e.get() as z8_2
                return z8_2.b.a() as Boolean
            }
        }
    }

    override fun encode(encodeContext: EncodeContext) {
        val stringBuilder = StringBuilder()
        // Index 0 is a placeholder for the length header and is filled in once the data length is
        // known.
        stringBuilder.append('\u0000')
        while (encodeContext.hasMore()) {

            stringBuilder.append(encodeContext.nextChar())
            encodeContext.position++
            if (DpConverter.getCodewords(encodeContext.position, 5, encodeContext.input) != 5) {
                encodeContext.mode = 0
                break
            }
        }
        val intValue = stringBuilder.length - 1
        val sb = encodeContext.codewords
        // Space needed is the existing codewords, the data bytes and one header byte.
        val length = sb.length + intValue + 1
        encodeContext.reserve(length)
        val mustPad = encodeContext.info.capacity - length > 0
        // If the data ends the input and exactly fills the capacity, the header is left as the
        // zero placeholder.
        if (encodeContext.hasMore() || mustPad) {
            if (intValue <= 249) {
                stringBuilder.setCharAt(0, intValue.toChar())
            } else if (intValue <= 1555) {
                // For 300 data bytes, the header becomes 250 (300/250 + 249) followed by 50 (300 %
                // 250).
                stringBuilder.setCharAt(0, (intValue / 250 + 249).toChar())
                stringBuilder.insert(1, (intValue % 250).toChar())
            } else {
                // Lengths above 1555 cannot be expressed in two header bytes.
                throw IllegalStateException("Message length not in valid ranges: $intValue")
            }
        }
        var index = 0
        val bufferLength = stringBuilder.length
        while (index < bufferLength) {
            val charAt = stringBuilder.get(index)
            // Randomize each byte by the position it takes among the codewords.
            var value = (charAt.code + (149 * (sb.length + 1) % 255) + 1)
            // With no prior codewords, the offset is 149 + 1, so a byte of 10 becomes 160 and a
            // byte of 200 becomes 350 - 256 = 94.
            if (value > 255) {
                value -= 256
            }
            encodeContext.write(value.toChar())
            index++
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun getInstance(str: String?, provider: Provider?): Any {
        return if (provider == null) {
            // A null provider uses the default providers; otherwise the lookup is limited to the
            // given provider.
            KeyFactory.getInstance(str)
        } else KeyFactory.getInstance(str, provider)
    }

    @Throws(AppException::class)
    suspend fun readDataDescriptor(source: ZipSource, zip64: Boolean): ZipDataDescriptor {
        // With a signature, the descriptor holds 4 + 4 + 8 + 8 = 24 bytes for zip64, or 4 + 4 + 4
        // + 4 = 16 bytes otherwise.
        val length = if (zip64) 24 else 16
        val byteBuffer = ByteArrayBuffer(length)
        val readAll = ZipSource.readAll(source, byteBuffer)
        if (readAll.toInt() != length) {
            throw AppException("Data descriptor expected length $length not found (zip64: $zip64", 7)
        }
        var hasSignature: Boolean = false
        byteBuffer.rewind()
        // 0x08074b50 is the optional data descriptor signature.
        if (byteBuffer.getInt() == 134695760) {
            hasSignature = true
        }
        // Without a signature, the first int is the CRC, so reading restarts at byte 0.
        if (!hasSignature) {
            byteBuffer.rewind()
        }
        val crc32 = byteBuffer.getInt()
        // zip64 sizes are read as two longs, and other sizes as two ints widened to Long.
        val descriptor = if (zip64) {
            ZipDataDescriptor(crc32, byteBuffer.getLong(), byteBuffer.getLong())
        } else {
            ZipDataDescriptor(crc32, byteBuffer.getInt().toLong(), byteBuffer.getInt().toLong())
        }
        if (!hasSignature) {
            // Without a signature the trailing four bytes must start a local or central header.
            val next = byteBuffer.getInt()
            if (next != 67324752 && next != 33639248) {
                throw AppException(
                    "Failure trying to verify data descriptor with no signature. Last four bytes: " + next.toString(16),
                    7
                )
            }
        }
        return descriptor
    }

    override fun buildPolicy(settings: MigrationRange, jSONObject: JSONObject?): BackoffPolicy {
        // The JSON argument is ignored, so the policy depends only on createBackoffPolicy.
        return createBackoffPolicy(settings)
    }

    override fun extract(obj: Any?): Any? {
        // Returns its input unchanged, including null.
        return obj
    }

    override fun onFetchResult(fetchResult: FetchResult): Any? {
        // Both outcomes return null; only a failed fetch is logged, with its exception.
        return if (fetchResult.isSuccessful()) {
            null
        } else {
            Logger.DEFAULT.log("Error fetching settings.", fetchResult.getException())
            null
        }
    }

    companion object {

        @JvmStatic
        fun createBackoffPolicy(settings: MigrationRange): BackoffPolicy {
            // settings is not read, and the first argument is the current time plus 3600000 ms,
            // one hour ahead.
            return BackoffPolicy(
                System.currentTimeMillis() + 3600000,
                RetryTiming(8, 4),
                RunnableFlags(true, false, false),
                10.0,
                1.2,
                60
            )
        }
    }
}
