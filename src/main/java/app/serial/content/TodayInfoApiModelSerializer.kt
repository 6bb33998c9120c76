/*
 * Converts a Container to and from a four-field structure whose field names differ from its
 * property names: timeframe maps to header, activeRest to body, workout to footer and phaseInsight
 * to caption. Each field is read and written by index with its own serializer, the last three as
 * nullable values, and the insight field reuses InsightApiModelSerializer. The descriptor's
 * element order, childSerializers, the index cases and the serialize calls must stay in step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.serial.content

import app.model.payload.ActiveRestApiModelSerializer
import app.model.payload.PayloadDetailModel
import app.model.payload.PayloadModel
import app.model.payload.WorkoutApiModelSerializer
import payload.models.BatchRecord
import payload.models.BatchRecordSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object TodayInfoApiModelSerializer : GeneratedSerializer<Container> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("app.sylalio.feature.today.api.model.TodayInfoApiModel", this, 4).apply {
            addElement("timeframe", false)
            addElement("activeRest", false)
            addElement("workout", false)
            addElement("phaseInsight", false)
        }

    /**
     * Listed in descriptor order. The three later entries are nullable wrappers, which match the
     * nullable decode and encode calls below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BatchRecordSerializer,
        ActiveRestApiModelSerializer.nullable,
        WorkoutApiModelSerializer.nullable,
        InsightApiModelSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): Container {
        val decoder = decoder.beginStructure(descriptor)
        // Result unused: elements are always decoded by index.
        decoder.decodeSequentially()
        var flag = true
        // Bit mask of the elements that were read
        var seen = 0
        var header: BatchRecord? = null
        var body: PayloadModel? = null
        var footer: PayloadDetailModel? = null
        var caption: TextPair? = null
        // Loops until the decoder returns -1. Each case passes the value read so far as the
        // previous value and sets one mask bit: 1, 2, 4 or 8.
        while (flag) {
            when (val index = decoder.decodeElementIndex(descriptor)) {
                -1 -> flag = false
                0 -> {
                    header = decoder.decodeSerializableElement(descriptor, index, BatchRecordSerializer, header)
                    seen = seen or 1
                }

                1 -> {
                    body = decoder.decodeNullableSerializableElement(descriptor, index, ActiveRestApiModelSerializer, body)
                    seen = seen or 2
                }

                2 -> {
                    footer = decoder.decodeNullableSerializableElement(descriptor, index, WorkoutApiModelSerializer, footer)
                    seen = seen or 4
                }

                3 -> {
                    caption = decoder.decodeNullableSerializableElement(descriptor, index, InsightApiModelSerializer, caption)
                    seen = seen or 8
                }

                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        // For input holding only timeframe and workout, seen = 1 or 4 = 5, and body and caption
        // stay null. The mask is passed on here without a check.
        return Container(seen, header, body, footer, caption)
    }

    override fun serialize(encoder: Encoder, value: Container) {
        val encoder = encoder.beginStructure(descriptor)
        // Only header uses the non-null path. The other three go through nullable encoding, so a
        // null value reaches the encoder as an explicit null.
        encoder.encodeSerializableElement(descriptor, 0, BatchRecordSerializer, value.header)
        encoder.encodeNullableSerializableElement(descriptor, 1, ActiveRestApiModelSerializer, value.body)
        encoder.encodeNullableSerializableElement(descriptor, 2, WorkoutApiModelSerializer, value.footer)
        encoder.encodeNullableSerializableElement(descriptor, 3, InsightApiModelSerializer, value.caption)
        encoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
