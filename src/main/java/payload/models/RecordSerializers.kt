/*
 * Serializes BatchRecord and its ActionRecord header with kotlinx.serialization, each through a
 * three-element descriptor: elements are written in index order and read in whatever order the
 * format gives them, with a bit mask recording which ones arrived. The file-level opt-in and
 * suppressions let it use the internal GeneratedSerializer and PluginGeneratedSerialDescriptor.
 * BatchRecordSerializer delegates the header to ActionRecordSerializer and both timeframes to
 * TimeframeApiModelSerializer, so changing an element's index means changing its descriptor entry,
 * childSerializers and both encode and decode branches together.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package payload.models

import app.blocks.PageBlock
import app.blocks.TimeframeApiModelSerializer
import app.cycle2.CycleDateRange
import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer of [BatchRecord], the plan timeframe record of today's info: its header (the
 * timeframe's number, the day and the cycle phase on it), the timeframe holding the day and the next.
 */
object BatchRecordSerializer : GeneratedSerializer<BatchRecord> {
    /**
     * The element order here fixes the indexes 0, 1 and 2 that serialize and deserialize use; each
     * is added with isOptional false, so all three are required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("payload.models.BatchRecord", this, 3).apply {
        addElement("header", false)
        addElement("first", false)
        addElement("second", false)
    }

    /**
     * Listed in the same index order as the descriptor's elements, one serializer per element.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ActionRecordSerializer, TimeframeApiModelSerializer, TimeframeApiModelSerializer)

    override fun serialize(encoder: Encoder, value: BatchRecord) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, ActionRecordSerializer, value.header)
        output.encodeSerializableElement(descriptor, 1, TimeframeApiModelSerializer, value.first)
        output.encodeSerializableElement(descriptor, 2, TimeframeApiModelSerializer, value.second)
        output.endStructure(descriptor)
    }

    /**
     * Decodes until the format reports no more elements, then hands the mask and the possibly null
     * fields to BatchRecord's mask-taking constructor.
     */
    override fun deserialize(decoder: Decoder): BatchRecord {
        val input = decoder.beginStructure(descriptor)
        // Bit 1 marks header, bit 2 first and bit 4 second; an input with only header and first
        // leaves seen at 3.
        var seen = 0
        var header: ActionRecord? = null
        var first: PageBlock? = null
        var second: PageBlock? = null
        while (true) {
            // Any index other than -1, 0, 1 or 2 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break
                // The value read so far is passed back as the previous value, so a repeated key is
                // handed what the earlier one decoded.
                0 -> { header = input.decodeSerializableElement(descriptor, 0, ActionRecordSerializer, header); seen = seen or 1 }
                1 -> { first = input.decodeSerializableElement(descriptor, 1, TimeframeApiModelSerializer, first); seen = seen or 2 }
                2 -> { second = input.decodeSerializableElement(descriptor, 2, TimeframeApiModelSerializer, second); seen = seen or 4 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return BatchRecord(seen, header, first, second)
    }
}

/** Serializer of [ActionRecord]: the timeframe's number (count), the day (timestamp) and the cycle phase on it (target). */
object ActionRecordSerializer : GeneratedSerializer<ActionRecord> {
    /**
     * Takes ActionRecord's own third child serializer instead of naming one, so the cycle phase is
     * written the way ActionRecord declares it.
     */
    @Suppress("UNCHECKED_CAST")
    private val targetSerializer = ActionRecord.childSerializers[2] as KSerializer<CycleDateRange>

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("payload.models.ActionRecord", this, 3).apply {
        addElement("count", false)
        addElement("timestamp", false)
        addElement("target", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Int.serializer(), LocalDateIso8601Serializer, targetSerializer)

    override fun serialize(encoder: Encoder, value: ActionRecord) {
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.count)
        output.encodeSerializableElement(descriptor, 1, LocalDateIso8601Serializer, value.timestamp)
        output.encodeSerializableElement(descriptor, 2, targetSerializer, value.target)
        output.endStructure(descriptor)
    }

    /**
     * Follows the same loop and mask as BatchRecordSerializer.deserialize, with bits 1, 2 and 4
     * for count, timestamp and target.
     */
    override fun deserialize(decoder: Decoder): ActionRecord {
        val input = decoder.beginStructure(descriptor)
        var seen = 0
        // Stays 0 when count is absent, with bit 1 of seen left clear so the constructor can tell
        // it from a sent zero.
        var count = 0
        var timestamp: LocalDate? = null
        var target: CycleDateRange? = null
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> { count = input.decodeIntElement(descriptor, 0); seen = seen or 1 }
                1 -> { timestamp = input.decodeSerializableElement(descriptor, 1, LocalDateIso8601Serializer, timestamp); seen = seen or 2 }
                2 -> { target = input.decodeSerializableElement(descriptor, 2, targetSerializer, target); seen = seen or 4 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return ActionRecord(seen, count, timestamp, target)
    }
}
