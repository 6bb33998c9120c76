/*
 * Holds one backing object in value, with kind choosing its role: a ContentInfo view (kind 3), a
 * ByteBuffer reader (kind 4), an access-ordered LinkedHashMap (kind 2), or a map from r1_2 entries
 * to t50.h_2 states (kind 9). For kind 9, toString and parse turn that map into text and back.
 * Each accessor casts value to its role's type, so a method used on another kind fails with an
 * exception.
 */
package consent

import android.content.ClipData
import android.os.Parcel
import android.view.ContentInfo
import androidx.appcompat.widget.p1_2
import androidx.core.view.h_2
import com.google.android.gms.internal.cast.v_2
import g5.n0_2
import g5.t_2
import insight.InsightRepository
import j5.b0_2
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.EnumMap
import java.util.LinkedHashMap
import app.model2.e0_2
import app.model2.f0_2
import r40.f_2
import r40.w_2
import app.codec.r1_2
import v5.c_2
import app.api.internal.m_2
import y40.i_2

class InsightUseCase : p1_2, h_2, c_2, m_2 {
    // Selects which of the roles below this instance plays; value holds the matching state.
    val kind: Int
    var value: Any?

    constructor(kind: Int, ignored: Int) {
        this.kind = kind
        this.value = null
    }

    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }

    constructor(insightRepository: InsightRepository) {
        kind = 0
        this.value = insightRepository
    }

    override fun c(): ClipData {
        return (this.value as ContentInfo).clip
    }

    override fun f(): ContentInfo {
        return this.value as ContentInfo
    }

    override fun l(): Int {
        return (this.value as ContentInfo).flags
    }

    override fun b(): Int {
        return (this.value as ContentInfo).source
    }

    /**
     * Sends the f0_2 payload k to the service under code 18, in a parcel from X0 after v_2.d has
     * been given both. It then sends a second X0 parcel, with nothing added, under code 17.
     * b(null) is called on the completion source only if both c1 calls return.
     */
    override fun d(client: i_2, source: Any?) {
        val payload: e0_2 = (this.value as f0_2).k
        val gmsClient = client as w_2
        val completionSource = source as x50.i_2
        val service = gmsClient.p() as f_2
        val parcel: Parcel = service.X0()
        v_2.d(parcel, payload)
        service.c1(parcel, 18)
        val service2: f_2 = gmsClient.p() as f_2
        service2.c1(service2.X0(), 17)
        completionSource.b(null)
    }

    fun put(key: Any, value: Any): Any? {
        return (this.value as LinkedHashMap<Any, Any>).put(key, value)
    }

    /**
     * Reads four bytes at the position and advances it by 4, masking off sign extension: bytes FF
     * FF FF FE give int -2, returned as 4294967294.
     */
    fun readUnsignedInt(): Long {
        return (this.value as ByteBuffer).int.toLong() and 0xffffffffL
    }

    /**
     * A negative count moves backwards; a target past the limit or below zero makes position throw
     * IllegalArgumentException.
     */
    fun skip(count: Int) {
        val buffer: ByteBuffer = this.value as ByteBuffer
        val current: ByteBuffer = this.value as ByteBuffer
        (buffer as Buffer).position(current.position() + count)
    }

    /**
     * The true flag orders entries by access, so each get or put of an existing key moves it to
     * the end.
     */
    constructor() {
        this.kind = 2
        this.value = LinkedHashMap<Any, Any>(
            0,
            0.75f,
            true
        )
    }

    /**
     * Returns f(0,...) when the MIME type is null or n0_2.l is false for it. It returns f(4,...)
     * for JPEG, WebP, BMP and PNG, for HEIC/HEIF from SDK 26 and for AVIF from SDK 34, and
     * f(1,...) otherwise; image/avif on SDK 33 gives f(1,...).
     */
    fun checkMediaSupport(format: t_2): Int {
        val mimeType: String? = format.n
        if (mimeType != null && n0_2.l(mimeType)) {
            val componentMimeType: String = format.n!!
            val sdkInt = b0_2.a_3
            when (componentMimeType) {
                "image/avif" -> if (sdkInt >= 34) return n5.e_2.f(4, 0, 0, 0)
                "image/heic", "image/heif" -> if (sdkInt >= 26) return n5.e_2.f(4, 0, 0, 0)
                "image/jpeg", "image/webp", "image/bmp", "image/png" -> return n5.e_2.f(4, 0, 0, 0)
            }
            return n5.e_2.f(1, 0, 0, 0)
        }
        return n5.e_2.f(0, 0, 0, 0)
    }

    /**
     * Copies into a fresh EnumMap, so later changes to the caller's map and to this one stay
     * apart.
     */
    constructor(stateMap: EnumMap<r1_2, t50.h_2>) {
        this.kind = 9

        val stateMapCopy = EnumMap<r1_2, t50.h_2>(r1_2::class.java)
        this.value = stateMapCopy
        stateMapCopy.putAll(stateMap)
    }

    /**
     * Kind 9 starts with an empty state map, 13 with mg0.a(), and any other kind with a70.b_2(21).
     */
    constructor(kind: Int) {
        this.kind = kind
        if (kind != 9) {
            if (kind != 13) {
                value = a70.b_2(21)
            } else {
                value = mg0.a()
            }
        } else {
            this.value = EnumMap<r1_2, t50.h_2>(
                r1_2::class.java
            )
        }
    }

    constructor(buffer: ByteBuffer) {
        this.kind = 4
        this.value = buffer
        // order() changes the caller's buffer as well; readUnsignedInt relies on this big-endian
        // setting.
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    constructor(info: ContentInfo) {
        this.kind = 3
        this.value = info
    }

    /**
     * Any code other than 30, -10, -20, 0 and -30 stores UNSET (for example 5), and an earlier
     * entry for type is overwritten.
     */
    fun setConsentFromCode(type: r1_2, code: Int) {
        val consentSource: t50.h_2 = when (code) {
            30 -> {
                t50.h_2.INITIALIZATION
            }

            -10 -> {
                t50.h_2.MANIFEST
            }

            -20, 0 -> {
                t50.h_2.API
            }

            -30 -> {
                t50.h_2.TCF
            }

            else -> {
                t50.h_2.UNSET
            }
        }

        val consentStatus = this.value as EnumMap<r1_2, t50.h_2>
        consentStatus[type] = consentSource
    }

    fun setPurposeStatus(purpose: r1_2, status: t50.h_2) {
        val statuses = this.value as EnumMap<r1_2, t50.h_2>
        statuses[purpose] = status
    }

    /**
     * Kind 9 yields '1' followed by each r1_2 entry's d character in declaration order, writing
     * missing entries as UNSET's character. Kind 3 wraps the ContentInfo's own text, and other
     * kinds use Any.toString.
     */
    override fun toString(): String {
        if (this.kind != 3) {
            if (kind != 9) {
                return super.toString()
            }
            val builder = StringBuilder()
            builder.append("1")
            for (type in r1_2.values()) {
                val enumTypeValue = this.value as EnumMap<r1_2, t50.h_2>
                var consent: t50.h_2? = enumTypeValue[type]
                if (consent == null) {
                    consent = t50.h_2.UNSET
                }
                builder.append(consent!!.d)
            }
            return builder.toString()
        } else {
            return "ContentInfoCompat{" + this.value as ContentInfo + "}"
        }
    }

    companion object {
        /**
         * Reverses toString and needs a leading '1' and a length greater than the r1_2 count;
         * otherwise it returns an empty kind-9 map. Each next character maps to the first state
         * with that d, unknown ones to UNSET, and extra trailing characters are ignored. With two
         * entries, "1ab" parses but "1a" does not.
         */
        fun parse(value: String): InsightUseCase {
            val stateMap = EnumMap<r1_2, t50.h_2>(r1_2::class.java)
            if (value.length <= r1_2.values().size || value.get(0) != '1') {
                return InsightUseCase(9)
            }
            var charIndex = 1
            for (type in r1_2.values()) {
                val char = value.get(charIndex)
                var state: t50.h_2 = t50.h_2.UNSET
                for (s in t50.h_2.values()) {
                    if (s.d == char) {
                        state = s
                        break
                    }
                }
                stateMap[type] = state
                charIndex++
            }
            return InsightUseCase(stateMap)
        }
    }
}
