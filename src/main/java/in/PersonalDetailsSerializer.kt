/*
 * Reads and writes PersonalDetailsModel with kotlinx.serialization as a four-field structure: age
 * (index 0), height (1), weightSettings (2) and measurementSystem (3). deserialize accepts fields
 * in any order and stores each in a local variable. It sets one bit of mask0 per field seen, then
 * passes the mask and the values to the model's constructor. serialize writes the fields in index
 * order and leaves weightSettings out when it is null. The measurementSystem serializer comes from
 * index 3 of the model companion's serializers array, so that slot must hold a serializer for that
 * type.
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
import kotlinx.serialization.internal.IntSerializer
import personaldetails.MeasurementSystemApiModel as MeasurementSystem

object PersonalDetailsSerializer : GeneratedSerializer<PersonalDetailsModel> {

    /**
     * The array order must match the descriptor indices 0 to 3, and every entry is nullable
     * because each property of the model may be null.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {

        // This cast is unchecked, so a wrong serializer at index 3 fails only when a value is
        // actually encoded or decoded.
        val typeParamsSerializers = PersonalDetailsModel.serializers
        return arrayOf<kotlinx.serialization.KSerializer<*>>(
            IntSerializer.nullable,
            FloatSerializer.nullable,
            WeightSettingsSerializer.nullable,
            (typeParamsSerializers[3] as kotlinx.serialization.KSerializer<MeasurementSystem>).nullable
        )
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): PersonalDetailsModel {
        val serializer = descriptor
        val composite = decoder.beginStructure(serializer)

        val typeParamsSerializers = PersonalDetailsModel.serializers
        composite.decodeSequentially()

        // The bits are age 0x1, height 0x2, weightSettings 0x4 and measurementSystem 0x8. For
        // example, input holding only age and measurementSystem leaves mask0 at 0x9, and the other
        // two locals stay null.
        var mask0 = 0
        var local0: Int? = null
        var local1: Float? = null
        var local2: WeightSettings? = null
        var local3: MeasurementSystem? = null

        loop@ while (true) {
            // Fields may arrive in any order; -1 ends the object and any other unlisted index
            // throws UnknownFieldException.
            when (val i = composite.decodeElementIndex(serializer)) {
                -1 -> break@loop
                0 -> {
                    // If a field appears twice in the input, it is decoded again and the later
                    // value replaces the earlier one. Its mask bit is simply set again.
                    local0 = composite.decodeNullableSerializableElement(
                        serializer,
                        0,
                        IntSerializer,
                        local0
                    ) as Int?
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
                2 -> {
                    local2 = composite.decodeNullableSerializableElement(
                        serializer,
                        2,
                        WeightSettingsSerializer,
                        local2
                    ) as WeightSettings?
                    mask0 = mask0 or 0x4
                }
                3 -> {
                    local3 = composite.decodeNullableSerializableElement(
                        serializer,
                        3,
                        typeParamsSerializers[3],
                        local3
                    ) as MeasurementSystem?
                    mask0 = mask0 or 0x8
                }
                else -> throw UnknownFieldException(i)
            }
        }

        // endStructure must run after the loop has hit -1 and before the model is built, so the
        // decoder can finish reading the object.
        composite.endStructure(serializer)

        return PersonalDetailsModel(
            mask0,
            local0,
            local1,
            local2,
            local3
        )
    }

    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = PluginGeneratedSerialDescriptor("app.sylalio.feature.plan.network.model.personaldetails.PersonalDetailsPreferencesApiModel"
        ,this
        , 4
    ).also {
        // Only weightSettings is marked optional, which matches serialize: that is the only field
        // it may skip.
        it.addElement("age", false)
        it.addElement("height", false)
        it.addElement("weightSettings", true)
        it.addElement("measurementSystem", false)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: PersonalDetailsModel) {
        val serializer = descriptor
        val composite = encoder.beginStructure(serializer)


        val companion = PersonalDetailsModel.Companion

        composite.encodeNullableSerializableElement(
            serializer,
            0,
            IntSerializer,
            value.age
        )
        composite.encodeNullableSerializableElement(
            serializer,
            1,
            FloatSerializer,
            value.height
        )
        // A null weightSettings is left out unless shouldEncodeElementDefault returns true for index 2; the other three
        // fields are always written.
        if (composite.shouldEncodeElementDefault(serializer, 2) ||
            value.weightSettings != null
        ) {
            composite.encodeNullableSerializableElement(
                serializer,
                2,
                WeightSettingsSerializer,
                value.weightSettings
            )
        }
        // Index 3 uses the companion's serializer directly, the same one childSerializers and
        // deserialize use, so all three paths agree on the type.
        composite.encodeNullableSerializableElement(
            serializer,
            3,
            PersonalDetailsModel.serializers[3],
            value.measurementSystem
        )

        composite.endStructure(serializer)
    }

    /**
     * The model has no type parameters, so the shared empty array is returned.
     */
    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
