/*
 * Packs many unrelated behaviours into one class selected by the integer d. Each constructor sets
 * d and puts its inputs into the untyped slots e and i. Each method casts those slots back to the
 * types that one particular constructor stored there. A method called on an instance built by a
 * different constructor therefore fails at the cast with a ClassCastException or
 * NullPointerException. toString branches on d, and the companion's j() hands out one shared
 * instance built through the (Int, x_2?) constructor with mode 0.
 */
package io.sentry

import android.content.Context
import android.os.Handler
import android.os.Parcel
import android.security.keystore.KeyGenParameterSpec
import android.util.SparseArray
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.internal.measurement.k4_2
import com.google.android.gms.internal.measurement.l4_2
import com.google.android.gms.internal.measurement.n0_2
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.gms.internal.measurement.t4_2
import java.io.File
import java.io.IOException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArraySet

class j3_2 : l7.b0_2, w40.m_2, t50.q0_2 {
    // Selects which of the merged roles this instance plays.
    @JvmField
    var d: Int = 0

    /**
     * Untyped slot like e. Its runtime type is fixed by whichever constructor ran, and it must
     * match every cast a method later applies to it.
     */
    @JvmField
    var i: Any? = null

    @JvmField
    var e: Any? = null

    constructor() {
        this.d = 6
    }

    /**
     * General form: the mode is chosen by the caller, the second argument goes into e and the
     * third into i.
     */
    constructor(
        location: Int,
        shareableToken: Any?,
        mountedEntry: Any?,
    ) {
        this.d = location
        this.e = shareableToken
        this.i = mountedEntry
    }

    constructor(
        context: Context,
    ) {
        this.d = 11
        this.e = context
    }

    constructor(
        notification: q3.q1_2,
        notifierApi: w40.j_2,
    ) {
        this.d = 10
        this.i = notification
        this.e = notifierApi
    }

    constructor(
        svm: t50.l3_2,
        args: String,
    ) {
        this.d = 13
        this.e = args
        this.i = svm
    }

    constructor(
        model: i40.c_2,
    ) {
        // e is first set to false and then overwritten with model.d, so only the model's value
        // remains.
        this.d = 8
        this.e = false
        i40.c_2.i
        this.e = model.d
        this.i = model.e
    }

    constructor(
        _koin: nf0.a,
    ) {
        this.d = 19
        this.e = _koin
        this.i = HashMap<Any?, Any?>()
    }

    /**
     * Mode 8 stores false in e and leaves i null. Mode 17 stores a ub0.c_2 in e. Any other mode
     * gets two empty CopyOnWriteArraySets. For example, j() passes 0 and so gets the two sets.
     */
    constructor(
        arrangement: Int,
        marker: x_2?,
    ) {
        this.d = arrangement
        if (arrangement == 8) {
            this.e = false
        } else if (arrangement != 17) {
            this.e = CopyOnWriteArraySet<Any>()
            this.i = CopyOnWriteArraySet<Any>()
        } else {
            this.e = ub0.c_2(2, null)
        }
    }

    constructor(
        masterKeyAlias: String,
        isStrongBoxBacked: KeyGenParameterSpec,
    ) {
        // Mode 5 is the only mode with its own toString. It reports whether the alias stored in e
        // exists in the platform key store.
        this.d = 5
        this.e = masterKeyAlias
        this.i = isStrongBoxBacked
    }

    /**
     * Builds a SparseArray of the same size as data.a_3, with one entry for each key returned by
     * data.a(index). The entry's value comes from outputs under that key. Every such key must be
     * present in outputs, because a missing one yields null and the cast to o5.b_2 then throws.
     */
    constructor(data: g5.r_2, outputs: SparseArray<*>) {
        this.d = 2
        this.e = data
        val lazyBlobMap = SparseArray<o5.b_2>(
            data.a_3.size()
        )
        var item = 0
        while (item < data.a_3.size()) {
            val detectorId = data.a(item)
            val transform = outputs.get(detectorId) as o5.b_2
            lazyBlobMap.append(detectorId, transform)
            ++item
        }
        this.i = lazyBlobMap
    }

    constructor(messagesBuffer: String) {
        this.d = 16
        this.i = null
        this.e = messagesBuffer
    }

    constructor(handler: Handler, state: n5.d0_2) {
        this.d = 3
        this.e = handler
        this.i = state
    }

    /**
     * size and pts are copied into parallel arrays of length size.size. pts must have at least
     * that many elements, or indexing throws IndexOutOfBoundsException.
     */
    constructor(size: ArrayList<Int>, pts: ArrayList<Float>) {
        this.d = 1
        val xCount: Int = size.size
        this.e = IntArray(xCount)
        this.i = FloatArray(xCount)
        var cached_pointer = 0
        while (cached_pointer < xCount) {
            (this.e as IntArray).set(cached_pointer, size[cached_pointer])
            (this.i as FloatArray).set(cached_pointer, pts[cached_pointer])
            ++cached_pointer
        }
    }

    constructor(
        color1: Int,
        color2: Int,
    ) {
        // Same mode and layout as the list constructor: the two values are paired with 0.0 and
        // 1.0. The three-value form below adds 0.5 in the middle.
        this.d = 1
        this.e = intArrayOf(color1, color2)
        this.i = floatArrayOf(0.0f, 1.0f)
    }

    constructor(
        color1: Int,
        color2: Int,
        color3: Int,
    ) {
        this.d = 1
        this.e = intArrayOf(color1, color2, color3)
        this.i = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    constructor(
        qualifiedName: Callable<*>,
    ) {
        // e is left null so that i() calls this Callable on first use.
        this.d = 18
        this.i = qualifiedName
    }

    constructor(references: l7.f0_2) {
        this.d = 4
        this.i = references
        // The four-byte backing array matches the four bytes c() copies into this buffer for each
        // entry.
        val b = ByteArray(4)
        this.e = j5.t_2(b, 0, null)
    }

    /**
     * Delegates to the single-Int constructor, so the first argument becomes the buffer size and
     * the mode is 14.
     */
    constructor(residence: Int, age: Any?) : this(residence)

    constructor(unitAdapter2: Int) {
        this.d = 14
        // A negative size makes this allocation throw NegativeArraySizeException. The same length
        // is passed along with the array into e.
        val bs = ByteArray(unitAdapter2)
        this.i = bs
        this.e = com.google.crypto.tink.shaded.protobuf.o_2(bs, unitAdapter2)
    }

    override fun a(
        adjuster: j5.z_2,
        tsPayloadReader: h6.r_2,
        hlsTrackMetadataEntry: l7.h0_2,
    ) {
    }

    /**
     * Only works on an instance from the (t50.l3_2, String) constructor, which stores the object
     * this call forwards to in i. The call passes true as the first argument.
     */
    override fun b(
        client_id: String,
        count: Int,
        request_discards: Throwable?,
        responseFormat: ByteArray?,
        headers: Map<*, *>?,
    ) {
        (this.i as t50.l3_2).z(true, count, request_discards, responseFormat)
    }

    override fun c(sectionData: j5.u_2) {
        // The first value read from sectionData must be 0 and the next must have bit 0x80 set;
        // otherwise the section is ignored. Each check reads a fresh value.
        if (sectionData.u() != 0) {
            return
        }

        if ((sectionData.u() and 0x80) == 0) {
            return
        }

        sectionData.H(6)
        // The count is a() divided by 4 and truncated. A value of 10 gives two iterations, and the
        // two leftover units are never read.
        val programCount: Int = sectionData.a() / 4
        for (i in 0 until programCount) {
            val pidBuffer: j5.t_2 = this.e as j5.t_2
            // Each entry's four bytes are copied into the buffer held in e, and the buffer is
            // rewound to 0 before its fields are read.
            sectionData.e(pidBuffer.b, 0, 4)
            pidBuffer.q(0)
            val programNumber: Int = (this.e as j5.t_2).i(16)
            (this.e as j5.t_2).t(3)
            if (programNumber == 0) {
                (this.e as j5.t_2).t(13)
            } else {
                val pid: Int = (this.e as j5.t_2).i(13)
                // A reader is created only for a key not yet in h, so a repeated key neither
                // replaces its reader nor increases n.
                if ((this.i as l7.f0_2).h.get(pid) == null) {
                    val extractor = this.i as l7.f0_2
                    val pmtPayloadReader = l7.e0_2(extractor, pid)
                    val cachedPmtPayloadReader = l7.c0_2(pmtPayloadReader)
                    extractor.h.put(pid, cachedPmtPayloadReader)
                    (this.i as l7.f0_2).n++
                }
            }
        }

        val hlsExtractor = this.i as l7.f0_2
        // Once the loop ends, the entry keyed 0 is dropped from h unless a_3 on the held object
        // equals 2.
        if (hlsExtractor.a_3 != 2) {
            hlsExtractor.h.remove(0)
        }
    }

    override fun d(
        client: y40.i_2,
        result: Any?,
    ) {
        // Requires i to hold a String array and result to be an x50.i_2. The parcel receives the
        // wrapped value before the array, and a reader must read them back in that same order.
        val data = this.i as Array<String>
        val remoteClient: y40.e_2 = client as r40.s_2
        val revision = result as x50.i_2
        val write = r40.q_2(revision, 0)
        val _write: l50.a = remoteClient.p() as r40.i_2
        val parcel: Parcel = _write.X0()
        com.google.android.gms.internal.cast.v_2.d(parcel, write)
        parcel.writeStringArray(data)
        _write.c1(parcel, 5)
    }

    fun e(): d20.q_2 {
        // The checks run in this order. For example, with i null and e set, the first check is
        // false because null is not "first_party", the second passes, and the third throws
        // "Product type must be provided."
        if ("first_party" == (this.i as String?)) {
            throw IllegalArgumentException(
                "Serialized doc id must be provided for first party products."
            )
        }

        if ((this.e as String?) == null) {
            throw IllegalArgumentException("Product id must be provided.")
        }

        if ((this.i as String?) == null) {
            throw IllegalArgumentException("Product type must be provided.")
        }

        return d20.q_2(this)
    }

    fun f(): d80.c_2 {
        // The map in i is copied into a new HashMap and wrapped unmodifiable, so later changes to
        // i do not show in the result. A null map becomes an empty one. e must hold a non-null
        // String.
        val propValues = this.i as Map<String, Any?>?
        return d80.c_2(
            this.e as String,
            (if (propValues == null) Collections.emptyMap<String, Any?>() else Collections.unmodifiableMap(HashMap(propValues))),
        )
    }

    fun g(flag: Int): Boolean {
        // Requires an instance from the (g5.r_2, SparseArray) constructor, which stores that
        // object in e.
        return (this.e as g5.r_2).a_3.get(flag)
    }

    fun h() {
        try {
            val markerStore: u70.b_2 = this.i as u70.b_2
            val fileName: String = this.e as String
            // createNewFile returns false rather than throwing when the file already exists, so
            // repeated calls are harmless. An IOException is logged, not rethrown.
            File(markerStore.b as File, fileName).createNewFile()
        } catch (iOException: IOException) {
            n70.d_2.a.d("Error creating marker: " + (this.e as String), iOException)
        }
    }

    @Throws(Exception::class)
    fun i(): ByteArray {
        // The Callable runs only while e is null. If it returns null, an empty array is returned
        // and the next call runs it again. Exceptions from the Callable propagate to the caller.
        if ((this.e as ByteArray?) == null) {
            val source = this.i as Callable<*>?
            if (source != null) {
                this.e = source.call() as ByteArray?
            }
        }

        return (this.e as ByteArray?) ?: ByteArray(0)
    }

    fun k(trackGroups: g5.m1_2) {
        val handler = this.e as Handler?
        if (handler != null) {
            // The task runs later on the handler's thread. Nothing is posted when e holds no
            // Handler.
            handler.post(h.s_2(19, this, trackGroups))
        }
    }

    fun l(gtmComponent: g80.a) {
        // The map is created on first use. A later call replaces the value stored under the
        // g80.e_2 class key.
        if ((this.i as MutableMap<Class<*>, Any?>?) == null) {
            this.i = HashMap<Class<*>, Any?>()
        }

        (this.i as MutableMap<Class<*>, Any?>).put(g80.e_2::class.java, gtmComponent)
    }

    // Looks a key up in the shared Gservices cache, loading prefixed keys in bulk
    // and otherwise querying the provider directly.
    fun m(): Any? {
        val client = this.e as t4_2
        val name = this.i as String
        val resolver = (client.e as Context).contentResolver
        val sGservices = h4_2.a as l4_2
        // The null check happens before taking the lock, so a missing resolver throws without
        // touching the shared cache.
        if (resolver == null) {
            throw IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()")
        }
        var token: Any? = null
        synchronized(sGservices) {
            if (sGservices.b == null) {
                sGservices.a.set(false)
                sGservices.b = HashMap<String, String?>(16, 1.0f)
                sGservices.g = Any()
                resolver.registerContentObserver(
                    k4_2.a, true, f2.s3_2(sGservices, 2),
                )
            } else if (sGservices.a.getAndSet(false)) {
                sGservices.b.clear()
                sGservices.c.clear()
                sGservices.d.clear()
                sGservices.e.clear()
                sGservices.f.clear()
                sGservices.g = Any()
                sGservices.h = false
            }
            token = sGservices.g
            // containsKey is used instead of a null check, so a cached null is returned without
            // querying the provider again.
            if (sGservices.b.containsKey(name)) {
                return sGservices.b.get(name) as String?
            }
            // For a key starting with any prefix in i, the bulk load runs at most once until the
            // next reset, since h is set whenever records come back. After that, a miss returns
            // null without a single-key query.
            for (prefix in sGservices.i) {
                if (name.startsWith(prefix)) {
                    if (!sGservices.h) {
                        val records = try {
                            n0_2.f(
                                resolver,
                                sGservices.i,
                                n0_2(5, 0),
                            )
                        } catch (ex: n4_2) {
                            null
                        }
                        if (records != null) {
                            if (!records.isEmpty()) {
                                // Keys already present in c, d, e or f are removed from the loaded
                                // set before the records are merged into b.
                                val remove = records.keys
                                remove.removeAll(sGservices.c.keys)
                                remove.removeAll(sGservices.d.keys)
                                remove.removeAll(sGservices.e.keys)
                                remove.removeAll(sGservices.f.keys)
                            }

                            if (!records.isEmpty()) {
                                if (sGservices.b.isEmpty()) {
                                    sGservices.b = records
                                } else {
                                    sGservices.b.putAll(records)
                                }
                            }

                            sGservices.h = true
                        }

                        if (sGservices.b.containsKey(name)) {
                            return sGservices.b.get(name) as String?
                        }
                    }

                    return null
                }
            }
        }

        var providerHit: String?
        try {
            providerHit = n0_2.e(resolver, name)
        } catch (ex: n4_2) {
            return null
        }

        if (providerHit != null && providerHit.equals(null)) {
            providerHit = null
        }

        synchronized(sGservices) {
            // g is replaced on every reset, so the value is cached only if no reset happened since
            // token was read; otherwise the stale value is not stored.
            if (token == sGservices.g) {
                sGservices.b.put(name, providerHit)
            }
        }

        return providerHit
    }

    override fun toString(): String {
        when (d) {
            // Every call loads the platform key store again. The label isKeyStoreBacked reports
            // whether the alias in e exists there.
            5 -> {
                val builder = StringBuilder("MasterKey{keyAlias=").append(this.e as String)
                    .append(", isKeyStoreBacked=")
                var isStrongBoxBacked = false
                try {
                    val keyStore = KeyStore.getInstance("AndroidKeyStore")
                    keyStore.load(null)
                    isStrongBoxBacked = keyStore.containsAlias(this.e as String)
                } catch (ex: KeyStoreException) {
                    // Left false when the key store cannot be read.
                } catch (ex: CertificateException) {
                } catch (ex: NoSuchAlgorithmException) {
                } catch (ex: IOException) {
                }
                return builder.append(isStrongBoxBacked).append("}").toString()
            }

            else -> {
                // Every mode other than 5 uses the default Object text.
                return super.toString()
            }
        }
    }

    companion object {
        @Volatile
        @JvmField
        var v: j3_2? = null

        @JvmStatic
        fun j(): j3_2 {
            // Double-checked locking: the @Volatile field lets callers skip the lock once v is
            // set, and the second check inside the lock stops two threads from both creating an
            // instance.
            if (v == null) {
                synchronized(j3_2::class.java) {
                    if (v == null) {
                        v = j3_2(0, null as x_2?)
                    }
                }
            }
            return v!!
        }
    }
}
