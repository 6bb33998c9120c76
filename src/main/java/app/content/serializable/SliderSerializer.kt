/*
 * Writes and reads SliderSerializableModel, aliased here as ContentSerializableModelVariant7, as a
 * 14-element structure named "Slider". The descriptor fixes each element's name and index, and
 * childSerializers, serialize and deserialize all address elements by those same indices, so all
 * four must change together. serialize writes elements 0 to 12 every time and element 13 only when
 * needed. deserialize collects elements in whatever order they arrive, records each in a bit set,
 * and passes that set with the values to the model's decoding constructor. The file-level
 * suppression lets this file reference internal kotlinx.serialization members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.content.serializable

import app.content.properties.PaddingSerializableModel as Paddings
import app.content.properties.PaddingsSerializer
import app.quiz.conditions.ConditionSerializableModel
import app.quiz.conditions.ConditionSerializableModelSerializer
import analytics.model.CustomUserPropertyModel as CustomUserPropertySerializableModel
import analytics.model.IntegerAnalyticsSerializableModel
import analytics.model.IntegerAnalyticsSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.content.serializable.TextValueSerializableModel as TextValueModel
import app.content.serializable.SliderSerializableModel as ContentSerializableModelVariant7

/**
 * Implementing GeneratedSerializer exposes childSerializers and typeParametersSerializers to the
 * plugin descriptor below. The opt-in is required because that interface is internal serialization
 * API.
 */
@OptIn(InternalSerializationApi::class)
internal object SliderSerializer : GeneratedSerializer<ContentSerializableModelVariant7> {

    /**
     * Passing this links the descriptor to childSerializers for element descriptors. The declared
     * count of 14 must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("Slider", this, 14).apply {
        // Indices follow addElement order, so id is element 0 and customUserProperties is element
        // 13.
        addElement("id", isOptional = false)
        addElement("startValue", isOptional = false)
        addElement("endValue", isOptional = false)
        addElement("steps", isOptional = false)
        addElement("topLeftText", isOptional = false)
        addElement("topRightText", isOptional = false)
        addElement("bottomLeftText", isOptional = false)
        addElement("bottomRightText", isOptional = false)
        addElement("systemName", isOptional = false)
        addElement("paddings", isOptional = false)
        addElement("condition", isOptional = false)
        addElement("analytics", isOptional = false)
        addElement("userPropertyName", isOptional = false)
        // This is the only optional element. When a payload omits it, the decoded bit set lacks
        // 0x2000 and the local list stays null.
        addElement("customUserProperties", isOptional = true)
    }

    /**
     * The order must match descriptor indices. The nullable wrappers mark elements 4 to 8 and 10
     * to 12 as accepting null, while id, the numeric elements and paddings stay non-null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Element 13's serializer comes from the model's elementSerializers table, the same table
        // serialize and deserialize use, so all three agree on it.
        val typeParams = ContentSerializableModelVariant7.elementSerializers
        return arrayOf(
            String.serializer(),
            Float.serializer(),
            Float.serializer(),
            Int.serializer(),
            ColorSerializer.nullable,
            ColorSerializer.nullable,
            ColorSerializer.nullable,
            ColorSerializer.nullable,
            String.serializer().nullable,
            PaddingsSerializer,
            ConditionSerializableModelSerializer.nullable,
            IntegerAnalyticsSerializer.nullable,
            String.serializer().nullable,
            typeParams[13],
        )
    }

    /**
     * The model has no type parameters, so it has no type-parameter serializers.
     */
    override fun typeParametersSerializers() = EMPTY_SERIALIZER_ARRAY

    /**
     * Writes the elements in index order within one structure, using nullable encoders for
     * elements whose values may be null.
     */
    override fun serialize(encoder: Encoder, value: ContentSerializableModelVariant7) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeFloatElement(descriptor, 1, value.startValue)
        output.encodeFloatElement(descriptor, 2, value.endValue)
        output.encodeIntElement(descriptor, 3, value.steps)
        output.encodeNullableSerializableElement(descriptor, 4, ColorSerializer, value.topLeftText)
        output.encodeNullableSerializableElement(descriptor, 5, ColorSerializer, value.topRightText)
        output.encodeNullableSerializableElement(descriptor, 6, ColorSerializer, value.bottomLeftText)
        output.encodeNullableSerializableElement(descriptor, 7, ColorSerializer, value.bottomRightText)
        output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.systemName)
        output.encodeSerializableElement(descriptor, 9, PaddingsSerializer, value.paddings)
        output.encodeNullableSerializableElement(descriptor, 10, ConditionSerializableModelSerializer, value.condition)
        output.encodeNullableSerializableElement(descriptor, 11, IntegerAnalyticsSerializer, value.analytics)
        output.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.userPropertyName)
        // The optional list is written only when defaults are encoded or it differs from the default.
        if (output.shouldEncodeElementDefault(descriptor, 13) || value.customUserProperties != emptyList<CustomUserPropertySerializableModel>()) {
            output.encodeSerializableElement(
                descriptor,
                13,
                ContentSerializableModelVariant7.elementSerializers[13],
                value.customUserProperties,
            )
        }
        // Closes the structure opened by beginStructure, after the last element.
        output.endStructure(descriptor)
    }

    /**
     * Each local holds a placeholder, null or zero, until its element is read. flags records which
     * indices actually arrived, so the constructor can tell a missing element from one read with
     * the placeholder's value. For example, steps read as 0 sets 0x8, while a missing steps leaves
     * it clear.
     */
    override fun deserialize(decoder: Decoder): ContentSerializableModelVariant7 {
        val input = decoder.beginStructure(descriptor)
        // The serializer table is read once and reused for element 13 in the loop.
        val typeParams = ContentSerializableModelVariant7.elementSerializers
        input.decodeSequentially()
        var id: String? = null
        var startValue = 0.0f
        var endValue = 0.0f
        var steps = 0
        var topLeftText: TextValueModel? = null
        var topRightText: TextValueModel? = null
        var bottomLeftText: TextValueModel? = null
        var bottomRightText: TextValueModel? = null
        var systemName: String? = null
        var paddings: Paddings? = null
        var condition: ConditionSerializableModel? = null
        var analytics: IntegerAnalyticsSerializableModel? = null
        var userPropertyName: String? = null
        var customUserProperties: List<CustomUserPropertySerializableModel>? = null
        // Bit n is set when element n is read. A payload with only id, startValue and
        // customUserProperties yields 0x1 or 0x2 or 0x2000, which is 0x2003.
        var flags = 0
        // Stays non-zero until the decoder reports that no elements remain.
        var iter = 1

        while (iter != 0) {
            // Returns the next element's index in the input's own order, or -1
            // (CompositeDecoder.DECODE_DONE) when the structure is exhausted.
            val idx = input.decodeElementIndex(descriptor)
            // Any index outside 0 to 13, including the decoder's code for an unknown name, ends
            // decoding with UnknownFieldException.
            when (idx) {
                -1 -> iter = 0
                0 -> { id = input.decodeStringElement(descriptor, 0); flags = flags or 0x1 }
                1 -> { startValue = input.decodeFloatElement(descriptor, 1); flags = flags or 0x2 }
                2 -> { endValue = input.decodeFloatElement(descriptor, 2); flags = flags or 0x4 }
                3 -> { steps = input.decodeIntElement(descriptor, 3); flags = flags or 0x8 }
                // The current value goes in as previousValue, which a decoder may use if the
                // element repeats. A repeated element sets the same bit again, so flags does not
                // change.
                4 -> { topLeftText = input.decodeNullableSerializableElement(descriptor, 4, ColorSerializer, topLeftText); flags = flags or 0x10 }
                5 -> { topRightText = input.decodeNullableSerializableElement(descriptor, 5, ColorSerializer, topRightText); flags = flags or 0x20 }
                6 -> { bottomLeftText = input.decodeNullableSerializableElement(descriptor, 6, ColorSerializer, bottomLeftText); flags = flags or 0x40 }
                7 -> { bottomRightText = input.decodeNullableSerializableElement(descriptor, 7, ColorSerializer, bottomRightText); flags = flags or 0x80 }
                8 -> { systemName = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), systemName); flags = flags or 0x100 }
                9 -> { paddings = input.decodeSerializableElement(descriptor, 9, PaddingsSerializer, paddings); flags = flags or 0x200 }
                10 -> { condition = input.decodeNullableSerializableElement(descriptor, 10, ConditionSerializableModelSerializer, condition); flags = flags or 0x400 }
                11 -> { analytics = input.decodeNullableSerializableElement(descriptor, 11, IntegerAnalyticsSerializer, analytics); flags = flags or 0x800 }
                12 -> { userPropertyName = input.decodeNullableSerializableElement(descriptor, 12, String.serializer(), userPropertyName); flags = flags or 0x1000 }
                // Unlike elements 4 to 12, this list is decoded with a non-nullable call. The null
                // placeholder survives only when the element is absent.
                13 -> { customUserProperties = input.decodeSerializableElement(descriptor, 13, typeParams[13], customUserProperties); flags = flags or 0x2000 }
                else -> throw UnknownFieldException(idx)
            }
        }
        input.endStructure(descriptor)
        // The seen1 bit set goes to the model's decoding constructor together with every local as
        // read. A local whose element never arrived is passed as its placeholder, such as a null
        // id or a zero steps.
        return ContentSerializableModelVariant7(
            seen1 = flags,
            id = id,
            startValue = startValue,
            endValue = endValue,
            steps = steps,
            topLeftText = topLeftText,
            topRightText = topRightText,
            bottomLeftText = bottomLeftText,
            bottomRightText = bottomRightText,
            systemName = systemName,
            paddings = paddings,
            condition = condition,
            analytics = analytics,
            userPropertyName = userPropertyName,
            customUserProperties = customUserProperties,
        )
    }
}
