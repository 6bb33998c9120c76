/*
 * Converts ButtonSerializableModel to and from a 15-element structure named "Button" for
 * kotlinx.serialization. The descriptor fixes each element's index and whether it is optional, and
 * childSerializers supplies the matching element serializers in that same order. serialize writes
 * elements by index and skips those at their default, while deserialize reads elements in any
 * order, records each one seen in a bit mask, checks the required bits and fills defaults for
 * absent elements. The element serializers at indexes 3, 4, 9 and 14 come from
 * ButtonSerializableModel.serializers, so that array must keep the same index layout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.content.serializable

import app.quiz.conditions.ConditionSerializableModelSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import app.quiz.conditions.ConditionSerializableModel
import app.quiz.conditions.SerializableBase
import analytics.model.StringAnalyticsSerializableModel
import analytics.model.StringAnalyticsSerializer
import app.content.serializable.TextValueSerializableModel as TextValueModel
import app.model.element.ButtonType
import analytics.model.CustomUserPropertyModel as CustomUserPropertySerializableModel

@OptIn(InternalSerializationApi::class)
object ButtonSerializer : GeneratedSerializer<ButtonSerializableModel> {
    /**
     * The index order here is the contract shared by serialize, deserialize and childSerializers.
     * The boolean marks an element optional, which lets it be left out on encode and filled with a
     * default on decode. Only id, text, buttonType and action are marked required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("Button", this, 15).apply {
        addElement("id", false)
        addElement("text", false)
        addElement("resultText", true)
        addElement("buttonType", false)
        addElement("action", false)
        // waitForAnswer defaults to true: serialize writes it only when it is false or when
        // defaults are forced, and deserialize restores true when it is absent.
        addElement("waitForAnswer", true)
        addElement("systemName", true)
        addElement("systemValue", true)
        addElement("condition", true)
        addElement("conditionValue", true)

        addElement("analytics", true)
        addElement("analyticsValue", true)

        addElement("userPropertyName", true)
        addElement("userPropertyValue", true)
        addElement("customUserProperties", true)
    }

    /**
     * PluginGeneratedSerialDescriptor builds its element descriptors from this array, so entry i
     * must serialize element i. Entries are wrapped with nullable for the elements that serialize
     * writes with encodeNullableSerializableElement.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = ButtonSerializableModel.serializers
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            ColorSerializer,
            ColorSerializer,
            serializers[3],
            serializers[4],
            Boolean.serializer(),
            stringSerializer.nullable,
            stringSerializer.nullable,
            ConditionSerializableModelSerializer.nullable,
            serializers[9].nullable,
            StringAnalyticsSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            serializers[14],
        )
    }

    /**
     * Writes id, text, buttonType and action unconditionally. Every other element is written only
     * when the format asks for defaults (shouldEncodeElementDefault, e.g. Json with
     * encodeDefaults) or when the value differs from the default that deserialize would restore. A
     * button whose optional fields are all at their defaults therefore encodes just four elements.
     */
    override fun serialize(encoder: Encoder, value: ButtonSerializableModel) {
        encoder.beginStructure(descriptor).apply {
            encodeStringElement(descriptor, 0, value.id)
            encodeSerializableElement(descriptor, 1, ColorSerializer, value.text)
            // The value is compared by equals with a freshly built TextValueModel(), so a
            // resultText equal to that is omitted here and comes back as TextValueModel() on
            // decode.
            if (shouldEncodeElementDefault(descriptor, 2) || value.resultText != TextValueModel()) {
                encodeSerializableElement(descriptor, 2, ColorSerializer, value.resultText)
            }
            encodeSerializableElement(descriptor, 3, ButtonSerializableModel.serializers[3], value.buttonType)
            encodeSerializableElement(descriptor, 4, ButtonSerializableModel.serializers[4], value.action)
            // It is written only when false, because an absent element already decodes to true.
            if (shouldEncodeElementDefault(descriptor, 5) || !value.waitForAnswer) {
                encodeBooleanElement(descriptor, 5, value.waitForAnswer)
            }
            if (shouldEncodeElementDefault(descriptor, 6) || value.systemName != null) {
                encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.systemName)
            }
            if (shouldEncodeElementDefault(descriptor, 7) || value.systemValue != null) {
                encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.systemValue)
            }
            if (shouldEncodeElementDefault(descriptor, 8) || value.condition != null) {
                encodeNullableSerializableElement(descriptor, 8, ConditionSerializableModelSerializer, value.condition)
            }
            if (shouldEncodeElementDefault(descriptor, 9) || value.conditionValue != null) {
                encodeNullableSerializableElement(descriptor, 9, ButtonSerializableModel.serializers[9], value.conditionValue)
            }

            if (shouldEncodeElementDefault(descriptor, 10) || value.analytics != null) {
                encodeNullableSerializableElement(descriptor, 10, StringAnalyticsSerializer, value.analytics)
            }
            if (shouldEncodeElementDefault(descriptor, 11) || value.analyticsValue != null) {
                encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.analyticsValue)
            }

            if (shouldEncodeElementDefault(descriptor, 12) || value.userPropertyName != null) {
                encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.userPropertyName)
            }
            if (shouldEncodeElementDefault(descriptor, 13) || value.userPropertyValue != null) {
                encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.userPropertyValue)
            }
            // An empty list equals listOf<Any>() whatever its element type, so an empty
            // customUserProperties is omitted here and decodes back to listOf().
            if (shouldEncodeElementDefault(descriptor, 14) || value.customUserProperties != listOf<Any>()) {
                encodeSerializableElement(descriptor, 14, ButtonSerializableModel.serializers[14], value.customUserProperties)
            }

        }.endStructure(descriptor)
    }

    /**
     * Reads elements in whatever order the decoder yields them until decodeElementIndex returns -1
     * (CompositeDecoder.DECODE_DONE). Each branch stores the value and sets the bit for that
     * element's index, so bit i means element i was seen. A repeated element overwrites the
     * earlier value, which is also handed to the element serializer as previousValue. Any index
     * past 14 raises UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): ButtonSerializableModel = decoder.beginStructure(descriptor).run {
        decodeSequentially()
        var text: TextValueModel? = null
        var resultText: TextValueModel? = null
        var buttonType: ButtonType? = null
        var action: ButtonActionType? = null
        // This false never reaches the result: the constructor call below picks true unless bit 5
        // shows the element was read.
        var waitForAnswer = false
        var systemName: String? = null
        var systemValue: String? = null
        var condition: ConditionSerializableModel? = null

        var conditionValue: SerializableBase? = null

        var analytics: StringAnalyticsSerializableModel? = null
        var analyticsValue: String? = null

        var userPropertyName: String? = null
        var userPropertyValue: String? = null
        var customUserProperties: List<Any>? = null
        var id: String? = null


        // One bit per descriptor index, 0 through 14, so an Int is wide enough. For example,
        // reading only id and action gives 0b00000000_00010001.
        var bitFlag = 0b00000000_00000000

        var index = 0
        while (index != -1) {
            index = decodeElementIndex(descriptor)
            when (index) {
                -1 -> {}
                0 -> {
                    id = decodeStringElement(descriptor, 0)
                    bitFlag = bitFlag or 0b00000000_00000001
                }


                1 -> {
                    text = decodeSerializableElement(descriptor, 1, ColorSerializer, text)
                    bitFlag = bitFlag or 0b00000000_00000010
                }

                2 -> {
                    resultText = decodeSerializableElement(descriptor, 2, ColorSerializer, resultText)
                    bitFlag = bitFlag or 0b00000000_00000100
                }

                3 -> {
                    // A value of any other type from serializers[3] fails this cast with
                    // ClassCastException.
                    buttonType = decodeSerializableElement(descriptor, 3, ButtonSerializableModel.serializers[3], buttonType) as ButtonType
                    bitFlag = bitFlag or 0b00000000_00001000
                }

                4 -> {
                    action = decodeSerializableElement(descriptor, 4, ButtonSerializableModel.serializers[4], action) as ButtonActionType
                    bitFlag = bitFlag or 0b00000000_00010000
                }

                5 -> {
                    waitForAnswer = decodeBooleanElement(descriptor, 5)
                    bitFlag = bitFlag or 0b00000000_00100000
                }

                6 -> {
                    systemName = decodeNullableSerializableElement(descriptor, 6, String.serializer(), systemName)
                    bitFlag = bitFlag or 0b00000000_01000000
                }

                7 -> {
                    systemValue = decodeNullableSerializableElement(descriptor, 7, String.serializer(), systemValue)
                    bitFlag = bitFlag or 0b00000000_10000000
                }

                8 -> {
                    condition = decodeNullableSerializableElement(descriptor, 8, ConditionSerializableModelSerializer, condition)
                    bitFlag = bitFlag or 0b00000001_00000000
                }

                9 -> {
                    conditionValue = decodeNullableSerializableElement(descriptor, 9,  ButtonSerializableModel.serializers[9], conditionValue) as SerializableBase?
                    bitFlag = bitFlag or 0b00000010_00000000
                }

                10 -> {
                    analytics = decodeNullableSerializableElement(descriptor, 10, StringAnalyticsSerializer, analytics)
                    bitFlag = bitFlag or 0b00000100_00000000
                }

                11 -> {
                    analyticsValue = decodeNullableSerializableElement(descriptor, 11, String.serializer(), analyticsValue)
                    bitFlag = bitFlag or 0b00001000_00000000
                }

                12 -> {
                    userPropertyName = decodeNullableSerializableElement(descriptor, 12, String.serializer(), userPropertyName)
                    bitFlag = bitFlag or 0b00010000_00000000
                }
                13 -> {
                    userPropertyValue = decodeNullableSerializableElement(descriptor, 13, String.serializer(), userPropertyValue)
                    bitFlag = bitFlag or 0b00100000_00000000
                }
                14 -> {
                    // customUserProperties is held as List<Any> until the model is built, where it
                    // is cast to List<CustomUserPropertySerializableModel>; null there means the
                    // element was absent.
                    @Suppress("UNCHECKED_CAST")
                    customUserProperties = decodeSerializableElement(descriptor, 14, ButtonSerializableModel.serializers[14], customUserProperties) as List<Any>
                    bitFlag = bitFlag or 0b01000000_00000000
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // Closes the structure once DECODE_DONE is seen, so the required-element check below runs
        // only on fully read input.
        endStructure(descriptor)

        // id, text, buttonType and action have no default and must be present
        if (bitFlag and 0b00000000_00011011 != 0b00000000_00011011) {
            // Example: input that lacks action leaves bit 4 clear, so bitFlag and 0b00011011 gives
            // 0b00001011, which does not equal the mask. The call receives both masks and the
            // descriptor so it can name the missing element.
            throwMissingFieldException(bitFlag, 0b00000000_00011011, descriptor)
        }

        // The mask check guarantees that id, text, buttonType and action were each read, and the
        // !! calls rely on that. Absent optional elements take their defaults: TextValueModel()
        // for resultText, true for waitForAnswer, null for the nullable ones and an empty list for
        // customUserProperties.
        ButtonSerializableModel(
            id = id!!,
            text = text!!,
            resultText = resultText ?: TextValueModel(),
            buttonType = buttonType!!,
            action = action!!,
            waitForAnswer = if (bitFlag and 0b00000000_00100000 != 0) waitForAnswer else true,
            systemName = systemName,
            systemValue = systemValue,
            condition = condition,
            conditionValue = conditionValue,
            analytics = analytics,
            analyticsValue = analyticsValue,
            userPropertyName = userPropertyName,
            userPropertyValue = userPropertyValue,
            customUserProperties = customUserProperties as List<CustomUserPropertySerializableModel>? ?: listOf(),
        )
    }
}
