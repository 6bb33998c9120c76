package app.billing.ui3

import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.Xml
import app.paywall.timer.TouchSide
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import org.xmlpull.v1.XmlPullParserException

/**
 * Every helper here is stateless except this nullable field, which starts null.
 */
object StringResources {
    @JvmField
    var instance: z10.b_2? = null

    suspend fun findPendingItem(
        q: z1.o0_2
    ): z1.v_2? {
        var alreadyRemoved = false
        lateinit var current: z1.l_2

        // Polls a fresh selection and restarts the whole scan whenever any item fails the df0.a.s
        // check, so the loop only exits once every item in one selection passes.
        selectLoop@ while (true) {
            current = q.c(z1.m_2.Main)
            // Seeing a selection with more than one item, in any round, forces a null result even
            // if later rounds return a single item.
            if (!alreadyRemoved && current.a_3.size > 1) {
                alreadyRemoved = true
            }
            for (item in current.a_3) {
                if (!df0.a.s(item)) continue@selectLoop
            }
            break
        }

        return if (alreadyRemoved || current.a_3[0].b()) null else current.a_3[0]
    }
    fun touchSide(q: z1.o0_2, x: Float): TouchSide
    {
        val touch = x
        // The width is the upper 32 bits of the packed q.I.W value.
        val coordRange = (q.I.W shr 32).toInt()

        // Only the outer quarters count, both ends inclusive. With a width of 400, 0..100 is LEFT,
        // 300..400 is RIGHT, and anything else, including negative x, is INVALID.
        if (0f <= touch && touch <= coordRange * 0.25f) return TouchSide.LEFT
        val coordRangeWidth = (q.I.W shr 32).toInt().toFloat()
        return if (touch in coordRangeWidth * 0.75f..coordRangeWidth) TouchSide.RIGHT else TouchSide.INVALID
    }

    /**
     * The matrix is read column-major (column j at indices 3j..3j+2), so the array needs at least
     * 9 elements.
     */
    fun mapX(x: Float, y: Float, z: Float, matrix: FloatArray): Float {
        return matrix[0] * x + matrix[3] * y + matrix[6] * z
    }

    fun mapY(x: Float, y: Float, z: Float, matrix: FloatArray): Float {
        return matrix[1] * x + matrix[4] * y + matrix[7] * z
    }

    fun mapW(x: Float, y: Float, z: Float, matrix: FloatArray): Float {
        return matrix[2] * x + matrix[5] * y + matrix[8] * z
    }

    /**
     * The result is two slots longer, with the pair at index and index + 1. Inserting (x, y) into
     * [a, b] at 1 gives [a, x, y, b]. The index must be in 0..array.size.
     */
    fun insertPair(
        array: Array<Any?>,
        index: Int,
        first: Any?,
        second: Any?,
    ): Array<Any?> {
        val arr = arrayOfNulls<Any>(array.size + 2)
        array.copyInto(arr, endIndex = index)
        array.copyInto(arr, index + 2, index, array.size)
        arr[index] = first
        arr[index + 1] = second
        return arr
    }

    /**
     * Drops the slots at index and index + 1, so index + 2 must not exceed array.size. [a, x, y,
     * b] at 1 gives [a, b].
     */
    fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
        val size: Int = array.size - 2
        val arr = arrayOfNulls<Any>(size)


        array.copyInto(arr, endIndex = index)

        array.copyInto(arr, index, index + 2, array.size)

        return arr
    }

    fun newArrayList(vararg items: Any?): ArrayList<Any?> {
        val arraySize: Int = items.size
        y60.b_2.C0(arraySize, "arraySize")
        // Capacity gets about 10% plus 5 headroom. With 20 items the requested size is 20 + 5 + 2
        // = 27.
        val initialArraySize: Int = s3.f_2.p0(arraySize + 5L + (arraySize / 10))
        val arrayList = ArrayList<Any?>(initialArraySize)
        Collections.addAll(arrayList, *items)
        return arrayList
    }


    fun removeElement(index: Int, array: Array<Any?>): Array<Any?> {
        val size: Int = array.size - 1
        val arrpartialResult = arrayOfNulls<Any>(size)


        array.copyInto(arrpartialResult, endIndex = index)

        array.copyInto(arrpartialResult, index, index + 1, array.size)

        return arrpartialResult
    }



    fun packFloatBits(bits: Long, value: Float): Long {
        // The mask stops sign extension. Without it, -1f would widen to 0xFFFFFFFFBF800000 and
        // overwrite the upper half. The OR is exact only if the low 32 bits of bits are zero.
        val bits64 = (value.toBits().toLong() and 0xFFFFFFFFL)
        z2.n_2.b
        val result = bits or bits64
        return result
    }

    fun adaptWhitePoint(d: q1.d_2): q1.d_2 {
        val targetD65 = q1.j_2.b

        if (q1.c_2.a(d.b, q1.c_2.a)) {
            val targetAdaptationMatrix = q1.b_2.b
            // The cast throws ClassCastException if d is not a q1.q_2.
            val q = d as q1.q_2
            val sourceAdaptationMatrix = q.d
            // Already at the target white point, d is returned as is, with no new object.
            if (!isNearlyEqual(sourceAdaptationMatrix, targetD65)) {
                val whiteScale =
                    scaleMatrixPoint(targetAdaptationMatrix.a, sourceAdaptationMatrix.a(),
                        targetD65.a())
                val adaptationMatrix = q.i
                // Argument order matters, because matrix products do not commute.
                val params = multiplyMatrix3(whiteScale, adaptationMatrix)
                val collisions = q.h
                val name = q.a_3
                return q1.q_2(name, collisions, targetD65, params, q.k, q.n,
                    q.e, q.f, q.g, -1)
            }
        }
        return d
    }

    @Throws(XmlPullParserException::class, IOException::class)
    fun parseFontFamily(parser: XmlResourceParser, resources: Resources): t3.e_2? {
        var type: Int

        // Events 2, 1 and 3 are XmlPullParser START_TAG, END_DOCUMENT and END_TAG. A document with
        // no start tag ends the loop on END_DOCUMENT and throws.
        do {
            type = parser.next()
        } while (type != 2 && type != 1)

        if (type != 2) {
            throw XmlPullParserException("No start tag found")
        }
        parser.require(2, null, "font-family")

        if (parser.getName() == "font-family") {
            val array = resources.obtainAttributes(Xml.asAttributeSet(parser), p3.a.b)
            val authority = array.getString(0)
            val providerPackage = array.getString(4)
            val providerQuery = array.getString(5)
            val certsId = array.getResourceId(1, 0)
            val strategy = array.getInteger(2, 1)
            val timeout = array.getInteger(3, 500)
            val variationSettings = array.getString(6)
            // Every value is read before recycle, because the TypedArray must not be used
            // afterwards.
            array.recycle()

            // All three strings are needed for a provider family. Otherwise the tag is parsed as a
            // list of font children.
            if (authority != null && providerPackage != null && providerQuery != null) {

                // Child elements of a provider family are skipped up to its end tag.
                while (parser.next() != 3) {
                    skipXmlSubtree(parser)
                }
                val providerConfig = z3.c_2(
                    authority,
                    providerPackage,
                    providerQuery,
                    loadBase64Arrays(resources, certsId)
                )
                return t3.h_2(providerConfig, strategy, timeout, variationSettings)
            }

            val fontList = ArrayList<t3.g_2>()
            while (parser.next() != 3) {
                if (parser.getEventType() != 2) continue
                if (parser.getName() == "font") {
                    val fontAttrs = resources.obtainAttributes(
                        Xml.asAttributeSet(parser),
                        p3.a.c
                    )
                    // Each pair of indices prefers the second when present, else falls back to the
                    // first.
                    var weightResId = 1
                    if (fontAttrs.hasValue(8)) {
                        weightResId = 8
                    }
                    val weight = fontAttrs.getInt(weightResId, 400)
                    var styleResId = 2
                    if (fontAttrs.hasValue(6)) {
                        styleResId = 6
                    }
                    // Italic only when the style value is exactly 1.
                    val isItalic = 1 == fontAttrs.getInt(styleResId, 0)
                    var ttcIndexResId = 3
                    if (fontAttrs.hasValue(9)) {
                        ttcIndexResId = 9
                    }
                    var fontVarSettingsResId = 4
                    if (fontAttrs.hasValue(7)) {
                        fontVarSettingsResId = 7
                    }
                    val fontVariationSettings = fontAttrs.getString(fontVarSettingsResId)
                    val ttcIndex = fontAttrs.getInt(ttcIndexResId, 0)
                    var resourceResId = 0
                    if (fontAttrs.hasValue(5)) {
                        resourceResId = 5
                    }
                    // The same index serves both the resource id and the filename string.
                    val resourceId = fontAttrs.getResourceId(resourceResId, 0)
                    val filename = fontAttrs.getString(resourceResId)
                    fontAttrs.recycle()

                    while (parser.next() != 3) {
                        skipXmlSubtree(parser)
                    }
                    fontList.add(t3.g_2(weight, ttcIndex, resourceId, filename,
                        fontVariationSettings, isItalic))
                } else {
                    skipXmlSubtree(parser)
                }
            }
            // A family with no font children yields null.
            if (!fontList.isEmpty()) {
                return t3.f_2(fontList.toTypedArray())
            }
        } else {
            skipXmlSubtree(parser)
        }

        return null
    }

    fun createShutdownAwareExecutor(threadNamePrefix: String): ExecutorService {
        val expected = AtomicLong(1L)
        val threadFactory = r.c_2(threadNamePrefix, expected)

        // The queue is unbounded, so DiscardPolicy only matters after shutdown: late tasks are
        // dropped silently instead of throwing RejectedExecutionException.
        val threadPoolExecutor = ThreadPoolExecutor(
            1, 1,
            0L, TimeUnit.MILLISECONDS,
            LinkedBlockingQueue(),
            threadFactory,
            ThreadPoolExecutor.DiscardPolicy()
        )

        // The wrapper keeps callers from casting back to ThreadPoolExecutor to resize the pool.
        val finalizingSingleThreadExec = Executors.unconfigurableExecutorService(
            threadPoolExecutor
        )

        Runtime.getRuntime().addShutdownHook(
            Thread(
                q70.v_2(threadNamePrefix,
                    finalizingSingleThreadExec, TimeUnit.SECONDS),
                "Crashlytics Shutdown Hook for $threadNamePrefix"
            )
        )
        return finalizingSingleThreadExec
    }

    fun getQuantityString2(
        quantityId: Int,
        quantity: Int,
        formatArgs: Array<Any?>,
        composer: x0.n_2,
    ): String =  x0.t_2.u0(composer).getQuantityString(quantityId,
        quantity,
        *formatArgs)

    fun requireCompatible(bits1: Long, bits2: Long) {
        if (hasNoAlpha(bits1) || hasNoAlpha(bits2)) {
            throw IllegalArgumentException(
                "Cannot perform operation for Unspecified type.".toString()
            )
        }
        if (!(z2.o_2.a(z2.n_2.b(bits1),
                z2.n_2.b(bits2)))) {
            throw IllegalArgumentException(
                "Cannot perform operation for " +
                    "${z2.o_2.b(z2.n_2.b(bits1))} and ${z2.o_2.b(
                        z2.n_2.b(bits2)
                    )}".toString()
            )
        }
    }

    fun flushUntil(
        model: x0.r2_2,
        applier: x0.e_2,
        targetInitialIndex: Int
    ) {
        while (true) {
            // The bounds are strict, so a target equal to model.t keeps looping, except when both
            // are 0.
            if ((targetInitialIndex > model.t && targetInitialIndex < model.s) ||
                (model.t == 0 && targetInitialIndex == 0)
            ) {
                return
            }

            model.G()

            if (model.t(model.t)) {
                applier.e()
            }

            model.i()
        }
    }
}
