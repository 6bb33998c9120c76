/*
 * Converts WeightSettings to and from a two-field structure, currentWeight at index 0 and
 * targetWeight at index 1, with kotlinx.serialization. deserialize reads the fields in whatever
 * order the decoder gives them and records each one seen as a bit in mask0 (0x1 and 0x2). It then
 * passes the mask and both values to the WeightSettings constructor. serialize always writes both
 * fields, null or not, in index order. PersonalDetailsSerializer uses this object for its
 * weightSettings field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package `in`

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object WeightSettingsSerializer : GeneratedSerializer<WeightSettings> {

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf<kotlinx.serialization.KSerializer<*>>(
            FloatSerializer.nullable,
            FloatSerializer.nullable
        )
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): WeightSettings {
        val serializer = descriptor
        val composite = decoder.beginStructure(serializer)

        composite.decodeSequentially()

        // Example: input with only targetWeight gives mask0 = 0x2, local0 = null and local1 set.
        // Input with both fields gives 0x3.
        var mask0 = 0
        var local0: Float? = null
        var local1: Float? = null

        loop@ while (true) {
            // -1 ends the object; an index other than 0 or 1 throws UnknownFieldException.
            when (val i = composite.decodeElementIndex(serializer)) {
                -1 -> break@loop
                0 -> {
                    // The current local is passed as the previous value. A repeated currentWeight
                    // key overwrites the earlier one and sets the same bit again.
                    local0 = composite.decodeNullableSerializableElement(
                        serializer,
                        0,
                        FloatSerializer,
                        local0
                    ) as Float?
                    mask0 = mask0 or 0x1
                }
                1 -> {
                    local1 = composite.decodeNullableSerializableElement(
                        serializer,
                        1,
                        FloatSerializer,
                        local1
                    ) as Float?
                    mask0 = mask0 or 0x2
                }
                else -> throw UnknownFieldException(i)
            }
        }

        // Close the structure before building the result, so the decoder has consumed the whole
        // object.
        composite.endStructure(serializer)
        return WeightSettings(mask0, local0, local1)
    }

    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = PluginGeneratedSerialDescriptor(
        "app.sylalio.feature.plan.network.model.personaldetails.PersonalDetailsPreferencesApiModel.WeightSettings",
        this,
        2
    ).apply {
        // Both fields are marked non-optional, which matches serialize writing each one on every
        // call, including when the value is null.
        addElement("currentWeight", false)
        addElement("targetWeight", false)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: WeightSettings) {
        val serializer = descriptor
        val composite = encoder.beginStructure(serializer)
        // Fields are written in descriptor index order. Changing an index here without changing
        // the descriptor would pair values with the wrong names.
        composite.encodeNullableSerializableElement(
            serializer,
            0,
            FloatSerializer,
            value.currentWeight
        )
        composite.encodeNullableSerializableElement(
            serializer,
            1,
            FloatSerializer,
            value.targetWeight
        )
        composite.endStructure(serializer)
    }

    /**
     * WeightSettings has no type parameters, so the shared empty array is returned.
     */
    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
