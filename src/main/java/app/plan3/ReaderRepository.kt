/*
 * Serves as several unrelated helpers over one backing object e, whose kind is fixed by the
 * constructor (for the Int constructor, by the tag d through newContainer). It can be a protobuf
 * field writer over a CodedOutputStream, a start-sorted list of TimedCues for subtitle queries, a
 * MarkerSet of per-pointer state, a keyset builder, or a map feeding WorkPayload, and it also
 * forwards connection and billing callbacks. Every method casts e to the type it expects, so a
 * method that does not match how the instance was built throws ClassCastException. The cue queries
 * rely on the start-time order that addCues maintains.
 */
package app.plan3

import android.media.AudioAttributes
import android.os.Bundle
import app.util6.ReaderSource
import billing.model.BillingResult
import billing.model.PurchasesResult
import checks.Checks
import collect.ArrayFrozenList
import collect.FrozenList
import com.google.protobuf.AbstractMessageLite
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.Schema
import connection.ConnectionHandler
import connection.ConnectionListener
import deferred.PendingResult
import deferred.PendingResultImpl
import keys.KeyHandle
import keys.KeyRegistry
import keyset.KeyDataProto
import keyset.KeyEntry
import keyset.KeyTemplateProto
import keyset.KeysetBuilder
import keyset.KeysetProto
import keyset.OutputPrefix
import layout.OwnerView
import listutil.ListHelpers
import pointer.PointerChange
import pointer.PointerEventFrame
import pointer.PositionCalculator
import pointer.PreviousPointerData
import pointer.RawPointerData
import pointer.RawPointerEvent
import app.model2.QueueUpdate
import random.RandomInts
import resolver.CueResolver
import search.ArraySearch
import sparse.MarkerSet
import sparse.SparseMarkers
import subtitle.TimedCues
import tasks.TaskCallback
import tasks.TaskResult
import work.WorkPayload
import java.security.GeneralSecurityException
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashMap

class ReaderRepository : CueResolver, ConnectionListener, TaskCallback {

    /**
     * e is the single backing object every method casts to its own type and is never reassigned; d
     * is a tag that only clear consults, where 2 selects the MarkerSet path.
     */
    private val e: Any?
    private val d: Int

    /**
     * Takes a ready backing object and tag as given; nothing checks that the two agree.
     */
    constructor(d: Int, e: Any?) {
        this.d = d
        this.e = e
    }

    constructor(quizResultRepository: ReaderSource) {
        this.d = 0
        this.e = quizResultRepository
    }

    /**
     * The tag both records and chooses the container: 5 gives the ArrayList the cue methods use, 6
     * the HashMap for putAll and build, and 2 the MarkerSet for produce and clear.
     */
    constructor(i: Int) {
        this.d = i
        this.e = newContainer(i)
    }

    constructor(e: CodedOutputStream?) {
        this.d = 13
        // Checked before the assignment, so a null stream fails here with message "output" rather
        // than at the first write.
        if (e == null) {
            throw NullPointerException("output")
        }
        this.e = e
        // Links the stream back to this writer; writeMessage and writeGroup pass out.c to
        // schema.h, so the schema writes the message body through this same object.
        e.c = this
    }

    /**
     * writeSFixed32 and writeFixed32 make the same A call, since signed and unsigned fixed-width
     * values share one bit pattern.
     */
    fun writeSFixed32(fieldNumber: Int, value: Int) {
        val out = e as CodedOutputStream
        out.A(fieldNumber, value)
    }

    fun writeInt64(fieldNumber: Int, value: Long) {
        (e as CodedOutputStream).I(fieldNumber, value)
    }

    fun writeSInt64(fieldNumber: Int, value: Long) {
        (e as CodedOutputStream).I(fieldNumber, value shr 63 xor (value shl 1))
    }

    /**
     * The same zigzag in 32 bits, e.g. -1 gives (-1 shr 31 = -1) xor -2 = 1; the result goes
     * through H as in writeUInt32, not through E as in writeInt32.
     */
    fun writeSInt32(fieldNumber: Int, value: Int) {
        val out = e as CodedOutputStream
        out.G(fieldNumber, 0)
        out.H(value shr 31 xor (value shl 1))
    }

    fun writeSFixed64(fieldNumber: Int, value: Long) {
        (e as CodedOutputStream).C(fieldNumber, value)
    }

    fun writeUInt32(fieldNumber: Int, value: Int) {
        val out = e as CodedOutputStream
        out.G(fieldNumber, 0)
        out.H(value)
    }

    /**
     * Identical to writeInt64: both pass the raw 64-bit value to I.
     */
    fun writeUInt64(fieldNumber: Int, value: Long) {
        (e as CodedOutputStream).I(fieldNumber, value)
    }

    /**
     * Unlike writeGroup, which brackets the body between G calls with 3 and 4, this makes one G
     * call with 2, then writes b.h(schema), then the body via schema.h; the three steps must stay
     * in this order.
     */
    fun writeMessage(fieldNumber: Int, schema: Schema, message: Any) {
        val out = e as CodedOutputStream
        val b = message as AbstractMessageLite
        out.G(fieldNumber, 2)
        out.H(b.h(schema))
        schema.h(b, out.c)
    }

    fun writeFixed32(fieldNumber: Int, value: Int) {
        (e as CodedOutputStream).A(fieldNumber, value)
    }

    fun writeFixed64(fieldNumber: Int, value: Long) {
        (e as CodedOutputStream).C(fieldNumber, value)
    }

    /**
     * Uses G with 2 like writeMessage, but hands the whole ByteString to z instead of writing a
     * separate value and a schema body.
     */
    fun writeBytes(fieldNumber: Int, bytes: ByteString) {
        val out = e as CodedOutputStream
        out.G(fieldNumber, 2)
        out.z(bytes)
    }

    /**
     * writeInt32 and writeEnum are identical: G with 0, then E.
     */
    fun writeInt32(fieldNumber: Int, value: Int) {
        val out = e as CodedOutputStream
        out.G(fieldNumber, 0)
        out.E(value)
    }

    /**
     * Returns the next time after timeUs at which the active cue set changes, or Long.MIN_VALUE
     * when nothing changes later. With cues [0,5) and [10,20): t=3 gives 5, t=7 gives 10, t=15
     * gives 20, t=25 gives Long.MIN_VALUE.
     */
    override fun nextCueChangeTime(timeUs: Long): Long {
        val list = e as ArrayList<*>
        if (list.isEmpty()) {
            return Long.MIN_VALUE
        }
        val firstCue = list[0] as TimedCues
        val firstTimeUs = firstCue.startTimeUs
        if (timeUs < firstTimeUs) {
            return firstCue.startTimeUs
        }

        // Finds the first cue starting after timeUs; the previous cue's end wins only if it lies
        // strictly between timeUs and that start.
        for (i in 1 until list.size) {
            val nextCue = list[i] as TimedCues
            val nextTimeUs = nextCue.startTimeUs
            if (timeUs < nextTimeUs) {
                val previousNextCue = list[i - 1] as TimedCues
                val previousEndTimeUs = previousNextCue.endTimeUs

                // An end equal to -9223372036854775807 is treated as open-ended here and in every
                // other cue method.
                if (previousEndTimeUs == -9223372036854775807L || previousEndTimeUs <= timeUs || previousEndTimeUs >= nextTimeUs) {
                    return nextTimeUs
                } else {
                    return previousEndTimeUs
                }
            }
        }

        // timeUs is at or past the last start, so only the last cue's end can still lie ahead.
        val lastCue = ListHelpers.last(list) as TimedCues
        return if (lastCue.endTimeUs == -9223372036854775807L || timeUs >= lastCue.endTimeUs) {
            Long.MIN_VALUE
        } else {
            lastCue.endTimeUs
        }
    }

    /**
     * Inserts the cue in start order, after any cues with an equal start. Returns true only if the
     * new cue is active at currentTimeUs and no cue starting later than it has already started by
     * then. Example: starts 0 and 4, new cue at 2 with open end, currentTimeUs 5; the cue at 4 has
     * started, so the new cue goes to index 1 and false is returned.
     */
    override fun addCues(cueToAdd: TimedCues, currentTimeUs: Long): Boolean {
        val cueTimeUs = cueToAdd.startTimeUs
        // The start must be a real time; the open-ended value is rejected.
        Checks.checkArgument(cueTimeUs != -9223372036854775807L)

        var shouldRemove =
            cueTimeUs <= currentTimeUs &&
            (cueToAdd.endTimeUs == -9223372036854775807L || currentTimeUs < cueToAdd.endTimeUs)

        @Suppress("UNCHECKED_CAST")
        val list = e as ArrayList<TimedCues>
        // Scans from the end, so the cue lands after the last cue whose start is not later than
        // its own.
        for (index in list.size - 1 downTo 0) {
            val currentCue = list[index]
            if (cueTimeUs >= currentCue.startTimeUs) {
                list.add(index + 1, cueToAdd)
                return shouldRemove
            } else if (currentCue.startTimeUs <= currentTimeUs) {
                shouldRemove = false
            }
        }

        // Every existing cue starts later, so the new cue becomes the first; the scan may already
        // have cleared the flag.
        list.add(0, cueToAdd)
        return shouldRemove
    }

    /**
     * Returns the cues of the latest cue started at or before timeUs, or EMPTY when none has
     * started or that cue has ended; earlier overlapping cues are not consulted. With [0,5) and
     * [10,20): t=12 gives the second cue's list, t=7 gives EMPTY.
     */
    override fun cuesAtTime(timeUs: Long): FrozenList {
        val maxIndex = firstIndexAfter(timeUs)
        if (maxIndex == 0) {
            return ArrayFrozenList.EMPTY
        }

        val lastCue = (e as ArrayList<*>)[maxIndex - 1] as TimedCues
        return if (lastCue.endTimeUs != -9223372036854775807L && timeUs >= lastCue.endTimeUs) ArrayFrozenList.EMPTY else lastCue.cues
    }

    /**
     * Tag 2 means e is the MarkerSet used by produce; every other tag clears e as an ArrayList of
     * cues.
     */
    override fun clear() {
        when (d) {
            2 -> {
                (e as MarkerSet).clear()
                return
            }
        }
        (e as ArrayList<*>).clear()
    }

    /**
     * Returns the latest time at or before timeUs when the active cue set changed, or
     * -9223372036854775807 when the list is empty or timeUs precedes every cue. With [0,5) and
     * [10,20): t=3 gives 0, t=7 gives 5, t=10 gives 10, t=15 gives 10, t=25 gives 20.
     */
    override fun previousCueChangeTime(timeUs: Long): Long {
        val list = e as ArrayList<*>
        if (list.isEmpty() || timeUs < (list[0] as TimedCues).startTimeUs) {
            return -9223372036854775807L
        }

        for (i in 1 until list.size) {
            val currentCueStartTime = (list[i] as TimedCues).startTimeUs
            if (timeUs == currentCueStartTime) {
                return currentCueStartTime
            } else if (timeUs < currentCueStartTime) {
                val previousCue = list[i - 1] as TimedCues
                val previousCueEndTime = previousCue.endTimeUs
                // If the previous cue is still running at timeUs, its start was the last change;
                // otherwise its end was.
                if (previousCueEndTime == -9223372036854775807L || previousCueEndTime > timeUs) {
                    return previousCue.startTimeUs
                } else {
                    return previousCueEndTime
                }
            }
        }

        val lastCue = ListHelpers.last(list) as TimedCues
        val lastCueEndTime = lastCue.endTimeUs
        return if (lastCueEndTime == -9223372036854775807L || timeUs < lastCueEndTime) {
            lastCue.startTimeUs
        } else {
            lastCueEndTime
        }
    }

    /**
     * Both connection callbacks forward to the ConnectionHandler held in e.
     */
    override fun onConnected(bundle: Bundle?) {
        (e as ConnectionHandler).handleConnected()
    }

    override fun then(task: TaskResult): Any? {
        return null
    }

    /**
     * Removes in place every cue starting at or before timeUs, including one still active at
     * timeUs; later cues stay.
     */
    override fun discardCuesBefore(timeUs: Long) {
        val maxIndex = firstIndexAfter(timeUs)
        if (maxIndex > 0) {
            (e as ArrayList<*>).subList(0, maxIndex).clear()
        }
    }

    override fun onConnectionSuspended(cause: Int) {
        (e as ConnectionHandler).handleConnectionSuspended(cause)
    }

    @Throws(GeneralSecurityException::class)
    fun addNewKey(template: KeyTemplateProto) {
        // Holds the lock on this while an unused ID is chosen and the key is added, so no other
        // synchronized call on this can slip in between; the nested locks are reentrant and do not
        // block.
        synchronized(this) {
            val key =
                synchronized(this) {
                    newKey(KeyRegistry.newKeyData(template), template.outputPrefixType())
                }
            val builder = e as KeysetBuilder
            // Each write into builder.e follows a builder.e() call, the same pairing newKey uses;
            // keep them together.
            builder.e()
            KeysetProto.addKey(builder.e as KeysetProto, key)
        }
    }

    /**
     * Reads e as a Map, so it pairs with putAll on the same instance; validate runs before the
     * payload is returned.
     */
    fun build(): WorkPayload {
        @Suppress("UNCHECKED_CAST")
        val payload = WorkPayload(e as Map<String, Any?>)
        WorkPayload.validate(payload)
        return payload
    }

    /**
     * Builds a new enabled key from the given key data and prefix type, with an ID
     * that no key in this keyset uses yet.
     */
    @Throws(GeneralSecurityException::class)
    fun newKey(keyData: KeyDataProto, prefix: OutputPrefix): KeyEntry {
        synchronized(this) {
            var keyId: Int
            synchronized(this) {
                // Redraws random IDs until containsKeyId finds no match; the lock is held
                // throughout, so the keyset cannot change between the check and the use.
                do {
                    keyId = RandomInts.nextInt()
                } while (containsKeyId(keyId))
            }
            // Rejected only after an ID has been drawn; the keyset is not touched on this path.
            if (prefix == OutputPrefix.UNKNOWN_PREFIX) {
                throw GeneralSecurityException("unknown output prefix type")
            }
            // Sets key data, ID, status and prefix in that order, each after a builder.e() call,
            // then returns builder.b() as the KeyEntry.
            val builder = KeyEntry.newBuilder()
            builder.e()
            KeyEntry.setKeyData(builder.e as KeyEntry, keyData)
            builder.e()
            KeyEntry.setKeyId(builder.e as KeyEntry, keyId)
            builder.e()
            KeyEntry.enable(builder.e as KeyEntry)
            builder.e()
            KeyEntry.setOutputPrefix(builder.e as KeyEntry, prefix)
            return builder.b() as KeyEntry
        }
    }

    /**
     * Linear scan for the first cue starting after timeUs, which in a sorted list equals the count
     * of cues started by then. Starts 0, 10, 10, 20 with t=10 give 3; t=-1 or an empty list give
     * 0.
     */
    fun firstIndexAfter(timeUs: Long): Int {
        val list = e as ArrayList<*>
        for (index in 0 until list.size) {
            val currentCueStartTime = (list[index] as TimedCues).startTimeUs
            if (timeUs < currentCueStartTime) {
                return index
            }
        }
        return list.size
    }

    // Builds a key handle from the current state of the keyset.
    @Synchronized
    fun toKeyHandle(): KeyHandle {
        return KeyHandle.fromKeyset((e as KeysetBuilder).b() as KeysetProto)
    }

    /**
     * Returns whether this keyset contains a key with the given ID.
     */
    @Synchronized
    fun containsKeyId(id: Int): Boolean {
        // Linear over all keys; the unmodifiable wrapper only guards the list during the loop.
        for (key in Collections.unmodifiableList(((e as KeysetBuilder).e as KeysetProto).keys())) {
            if ((key as KeyEntry).keyId() == id) {
                return true
            }
        }
        return false
    }

    fun deliverPurchases(billingResult: BillingResult?, purchases: List<*>?) {
        // A null argument throws NullPointerException from !! before the pending result is
        // completed.
        val result = PurchasesResult(billingResult!!, purchases!!)
        ((e as PendingResult) as PendingResultImpl).complete(result)
    }

    /**
     * Builds a frame in which each pointer's change carries the previous uptime, position and down
     * state stored in the MarkerSet in e, then updates that set for the next call. A pointer with
     * no stored entry reports its current uptime and position as previous, with previousDown
     * false. Example: pointer 3 down at 100 and again at 116 gives previousUptime 100 and
     * previousDown true on the second call.
     */
    fun produce(event: RawPointerEvent, positionCalculator: PositionCalculator): PointerEventFrame {
        val eventTimes = event.pointers
        val m = MarkerSet(eventTimes.size)
        var i = 0
        val size = eventTimes.size
        while (i < size) {
            val eventTime = eventTimes[i] as RawPointerData
            val key = eventTime.id
            val previousData = (this.e as MarkerSet).get(key) as PreviousPointerData?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (previousData == null) {
                previousUptime = eventTime.uptime
                previousPosition = eventTime.position
                previousDown = false
            } else {
                // Stored positions are screen coordinates, converted to local ones here;
                // positionCalculator must be an OwnerView or the cast throws.
                previousPosition = (positionCalculator as OwnerView).screenToLocal(previousData.screenPosition)
                previousUptime = previousData.uptime
                previousDown = previousData.down
            }
            val id = eventTime.id
            m.put(id, PointerChange(id, eventTime.uptime, eventTime.position, eventTime.down, eventTime.pressure, previousUptime, previousPosition, previousDown, eventTime.type, eventTime.historical, eventTime.scrollDelta, eventTime.originalPosition))
            val down = eventTime.down
            val pointerId = eventTime.id
            // The stored state is updated only after the change is built, so each change reflects
            // the state before this event; a released pointer counts as new when it next appears.
            if (down) {
                (this.e as MarkerSet).put(pointerId, PreviousPointerData(eventTime.uptime, eventTime.screenPosition, down))
            } else {
                // Marks the entry of a released pointer as deleted.
                val previous = this.e as MarkerSet
                // Deletes by overwriting the value with SparseMarkers.DELETED and setting garbage
                // instead of removing the key; a pointer absent from the set is left alone.
                val index = ArraySearch.binarySearch(previous.keys, previous.size, pointerId)

                if (index >= 0) {
                    val values = previous.values
                    if (values[index] !== SparseMarkers.DELETED) {
                        values[index] = SparseMarkers.DELETED
                        previous.garbage = true
                    }
                }
            }
            i++
        }
        return PointerEventFrame(m, event)
    }

    /**
     * Copies each entry into the map in e, casting keys to String, so a non-String key throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    fun putAll(routeOptions: HashMap<*, *>) {
        for ((rawKey, value) in routeOptions) {
            val key = rawKey as String
            // Null values are stored as explicit null entries.
            if (value == null) {
                (e as MutableMap<String, Any?>)[key] = null
                continue
            }
            // Boxed scalars, String and boxed arrays are stored as the same object; primitive
            // arrays are copied into boxed arrays, e.g. IntArray [1, 2] becomes Array<Int> [1, 2].
            val valueClass = value.javaClass
            if (valueClass == Boolean::class.javaObjectType || valueClass == Byte::class.javaObjectType ||
                valueClass == Int::class.javaObjectType || valueClass == Long::class.javaObjectType ||
                valueClass == Float::class.javaObjectType || valueClass == Double::class.javaObjectType ||
                valueClass == String::class.java || valueClass == Array<Boolean>::class.java ||
                valueClass == Array<Byte>::class.java || valueClass == Array<Int>::class.java ||
                valueClass == Array<Long>::class.java || valueClass == Array<Float>::class.java ||
                valueClass == Array<Double>::class.java || valueClass == Array<String>::class.java
            ) {
                (e as MutableMap<String, Any?>)[key] = value
            } else if (valueClass == BooleanArray::class.java) {
                val source = value as BooleanArray
                (e as MutableMap<String, Any?>)[key] = Array(source.size) { source[it] }
            } else if (valueClass == ByteArray::class.java) {
                val source = value as ByteArray
                (e as MutableMap<String, Any?>)[key] = Array(source.size) { source[it] }
            } else if (valueClass == IntArray::class.java) {
                val source = value as IntArray
                (e as MutableMap<String, Any?>)[key] = Array(source.size) { source[it] }
            } else if (valueClass == LongArray::class.java) {
                val source = value as LongArray
                (e as MutableMap<String, Any?>)[key] = Array(source.size) { source[it] }
            } else if (valueClass == FloatArray::class.java) {
                val source = value as FloatArray
                (e as MutableMap<String, Any?>)[key] = Array(source.size) { source[it] }
            } else if (valueClass == DoubleArray::class.java) {
                val source = value as DoubleArray
                (e as MutableMap<String, Any?>)[key] = Array(source.size) { source[it] }
            } else {
                // Any other class, Short and Char included, ends the loop here; entries copied
                // before it stay in the map.
                throw IllegalArgumentException("Key " + key + "has invalid type " + valueClass)
            }
        }
    }

    /**
     * Makes the G call with 0, then passes the boolean to x as the single byte 1 or 0.
     */
    fun writeBool(fieldNumber: Int, value: Boolean) {
        val out = e as CodedOutputStream
        out.G(fieldNumber, 0)
        out.x((if (value) 1 else 0).toByte())
    }

    private companion object {
        /**
         * Maps a tag to a fresh, empty container; any tag not listed, 0 included, yields an
         * ArrayDeque.
         */
        private fun newContainer(i: Int): Any {
            when (i) {
                2 -> return MarkerSet()
                8 -> return QueueUpdate()
                4 -> return AudioAttributes.Builder()
                5 -> return ArrayList<Any>()
                6 -> return HashMap<Any?, Any?>()
                else -> return ArrayDeque<Any>()
            }
        }
    }

    /**
     * The body from schema.h sits between G calls with 3 and 4 under the same field number, with
     * nothing written before it, unlike writeMessage.
     */
    fun writeGroup(fieldNumber: Int, schema: Schema, message: Any) {
        val out = e as CodedOutputStream
        val b = message as AbstractMessageLite
        out.G(fieldNumber, 3)
        schema.h(b, out.c)
        out.G(fieldNumber, 4)
    }

    fun writeEnum(fieldNumber: Int, value: Int) {
        val out = e as CodedOutputStream
        out.G(fieldNumber, 0)
        out.E(value)
    }

    /**
     * The value comes before the field number here, unlike the other writers; the raw IEEE 754
     * bits go through C, as in writeFixed64.
     */
    fun writeDouble(value: Double, fieldNumber: Int) {
        val out = e as CodedOutputStream
        out.C(fieldNumber, value.toRawBits())
    }

    /**
     * Value first as well; the float's 32 raw bits go through A, as in writeFixed32.
     */
    fun writeFloat(value: Float, fieldNumber: Int) {
        val out = e as CodedOutputStream
        out.A(fieldNumber, value.toRawBits())
    }

}
