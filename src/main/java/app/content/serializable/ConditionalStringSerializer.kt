package app.content.serializable

import app.quiz.conditions.ConditionSerializableModel
import app.quiz.conditions.ConditionSerializableModelSerializer
import app.workout.screens.WorkoutScreens

/**
 * Both elements are optional and there is no seen mask, so an empty object decodes to a null
 * condition and an empty list.
 */
internal object ConditionalStringSerializer : GeneratedSerializer<ConditionalStringSerializableModel> {
    override val descriptor: SerialDescriptor = GeneratedDescriptor(
        name = "apps.amo.quiz.feature.serialization.impl.models.content.ConditionalStringSerializableModel",
        serializer = this,
        elementsCount = 2
    ).apply {
        addElement("condition", isOptional = true)
        addElement("stringMappings", isOptional = true)
    }

    override fun childSerializers(): Array<out KSerializer<*>> {
        val serializers = ConditionalStringSerializableModel.childSerializers
        return arrayOf(ConditionSerializableModelSerializer.nullable, serializers[1])
    }

    override fun deserialize(decoder: Decoder): ConditionalStringSerializableModel {
        val elementDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(elementDescriptor)
        val serializers = ConditionalStringSerializableModel.childSerializers
        // The return value is ignored, so decoding always uses the index loop.
        compositeDecoder.decodeSequentially()

        var condition: ConditionSerializableModel? = null
        var stringMappings: List<StringValueMapping>? = null
        var index = 1

        while (index != 0) {
            when (val decodeElementIndex = compositeDecoder.decodeElementIndex(elementDescriptor)) {
                -1 -> index = 0
                0 -> condition = compositeDecoder.decodeNullableSerializableElement(
                    descriptor = elementDescriptor,
                    index = 0,
                    deserializer = ConditionSerializableModelSerializer,
                    previousValue = condition,
                )

                1 -> stringMappings = compositeDecoder.decodeSerializableElement(elementDescriptor, 1, serializers[1], stringMappings)
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }

        compositeDecoder.endStructure(elementDescriptor)
        return ConditionalStringSerializableModel(
            condition = condition,
            stringMappings = stringMappings ?: emptyList(),
        )
    }

    override fun serialize(encoder: Encoder, value: ConditionalStringSerializableModel) {
        val elementDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(elementDescriptor)
        // Defaults are skipped unless the format asks to encode them, so output holds only
        // non-default fields.
        if (compositeEncoder.shouldEncodeElementDefault(elementDescriptor) || value.condition != null) {
            compositeEncoder.encodeNullableSerializableElement(elementDescriptor, 0, ConditionSerializableModelSerializer, value.condition)
        }
        if (compositeEncoder.shouldEncodeElementDefault(elementDescriptor) || value.stringMappings != emptyList<Any>()) {
            (compositeEncoder as WorkoutScreens).writeSerialField(elementDescriptor, 1, ConditionalStringSerializableModel.childSerializers[1], value.stringMappings)
        }
        compositeEncoder.endStructure(elementDescriptor)
    }

    override fun typeParametersSerializers(): Array<out KSerializer<*>> = GeneratedSerializer.NoTypeParams
}
