/*
 * Converts LinkedItem values to and from a structure named MealPlanStateApiModel, holding a status
 * and a nested missingData. The status serializer comes from index 0 of
 * LinkedItem.childSerializers. childSerializers, deserialize and serialize all reuse it, so the
 * three agree on how status is encoded. missingData is handed to
 * MealPlanMissingDataApiModelSerializer and may be null. deserialize builds a presence bitmask
 * over both indexes and passes it, with the values, to the LinkedItem constructor.
 */
@file:OptIn(InternalSerializationApi::class)
// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.model6

import app.model6.BottomSheetScope as MealPlanStatusApiModel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Has the same shape as the Wrapper serializer in this package, but works with LinkedItem and
 * NamedContent under its own serial name.
 */
object MealPlanStateApiModelSerializer : GeneratedSerializer<LinkedItem> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("app.sylalio.feature.plan.generate.api.model.MealPlanStateApiModel", this, 2).apply {
            addElement("status", false)
            addElement("missingData", false)
        }

    /**
     * Status uses LinkedItem's serializer directly, with no nullable wrapper.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            LinkedItem.childSerializers[0],
            MealPlanMissingDataApiModelSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): LinkedItem {
        val descriptor = descriptor
        val reader: CompositeDecoder = decoder.beginStructure(descriptor)
        // Fetched once, so the loop and its cast all use one status serializer.
        val arrayOfKSerializer: Array<KSerializer<*>> = LinkedItem.childSerializers
        reader.decodeSequentially()
        // bitmask of the elements that were present in the input
        var seenFields = 0
        var status: MealPlanStatusApiModel? = null
        var missingData: NamedContent? = null
        var sentinel = true
        while (sentinel) {
            val index = reader.decodeElementIndex(descriptor)
            when (index) {
                -1 -> sentinel = false
                0 -> {
                    // decodeSerializableElement returns an untyped value here, so it is cast to
                    // the aliased status type. The prior status is passed as the previous value.
                    status = reader.decodeSerializableElement(descriptor, 0, arrayOfKSerializer[0], status) as MealPlanStatusApiModel?
                    seenFields = seenFields or 1
                }
                1 -> {
                    missingData = reader.decodeNullableSerializableElement(descriptor, 1, MealPlanMissingDataApiModelSerializer, missingData)
                    // Example: input with missingData but no status leaves status null and the
                    // mask at 2.
                    seenFields = seenFields or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        reader.endStructure(descriptor)
        return LinkedItem(seenFields, status, missingData)
    }

    override fun serialize(encoder: Encoder, value: LinkedItem) {
        val model: LinkedItem = value
        val descriptor = descriptor
        val arrayOfKSerializer: Array<KSerializer<*>> = LinkedItem.childSerializers
        val writer: CompositeEncoder = encoder.beginStructure(descriptor)
        // The kind property is written as status, with no null marker, through an unchecked cast
        // of the shared serializer.
        writer.encodeSerializableElement(descriptor, 0, arrayOfKSerializer[0] as KSerializer<MealPlanStatusApiModel>, model.kind)
        // The payload property is written as missingData, including when it is null.
        writer.encodeNullableSerializableElement(descriptor, 1, MealPlanMissingDataApiModelSerializer, model.payload)
        writer.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
