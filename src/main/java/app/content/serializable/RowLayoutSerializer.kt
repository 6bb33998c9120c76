/*
 * Converts RowLayoutSerializableModel to and from a 14-element structure named "RowLayout" for
 * kotlinx.serialization. The descriptor fixes the element indexes, childSerializers gives the
 * matching serializers, serialize writes every element by index, and deserialize reads elements in
 * any order while tracking each index read in a bit mask. Only customUserProperties may be absent;
 * nullable elements such as systemName must still appear, if only as null. Elements 3, 8, 10 and
 * 12 use serializers from RowLayoutSerializableModel.serializers, whose index layout must agree
 * with this descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package app.content.serializable

import app.quiz.conditions.ConditionSerializableModelSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import app.content.properties.PaddingSerializableModel as Paddings
import app.content.properties.SizeSerializableModel as SizeModel
import app.content.properties.PaddingsSerializer
import app.content.properties.SizeSerializer as SizeModelSerializer
import app.quiz.conditions.ConditionSerializableModel
import analytics.model.Alignment as AnalyticsSerializableModel
import app.content.serializable.ColorSerializableModel as ColorModel
import analytics.model.CustomUserPropertyModel as CustomUserPropertySerializableModel

@OptIn(InternalSerializationApi::class)
object RowLayoutSerializer : GeneratedSerializer<RowLayoutSerializableModel> {
    /**
     * Every element except customUserProperties is declared non-optional, even the nullable ones.
     * deserialize therefore requires systemName, condition, analytics and the others to be
     * present: an explicit null satisfies that, but an omitted element does not.
     */
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("RowLayout", this, 14).apply {
        addElement("id", false)
        addElement("systemName", false)
        addElement("scrollable", false)
        addElement("content", false)
        addElement("condition", false)
        addElement("verticalSpacing", false)
        addElement("horizontalSpacing", false)
        addElement("containerPadding", false)
        addElement("analytics", false)
        addElement("userPropertyName", false)
        addElement("customUserProperties", true)
        addElement("size", false)
        addElement("backgroundColor", false)
        // elementsInRow is index 13, which is bit 0b00100000_00000000 in deserialize's mask.
        addElement("elementsInRow", false)
    }

    /**
     * Entry order must track the descriptor, because the descriptor builds its element descriptors
     * from this array. Entries for elements written with encodeNullableSerializableElement are
     * wrapped with nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = RowLayoutSerializableModel.serializers
        val stringSerializer = String.serializer()
        val intSerializer = Int.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer.nullable,
            Boolean.serializer(),
            serializers[3],
            ConditionSerializableModelSerializer.nullable,
            intSerializer.nullable,
            intSerializer.nullable,
            PaddingsSerializer,
            serializers[8].nullable,
            stringSerializer.nullable,
            serializers[10],
            SizeModelSerializer,
            serializers[12].nullable,
            intSerializer.nullable,
        )
    }

    /**
     * Writes all elements in index order. Nullable elements go through
     * encodeNullableSerializableElement, so this method hands a null value to the encoder for its
     * index rather than skipping it.
     */
    override fun serialize(encoder: Encoder, value: RowLayoutSerializableModel) {
        encoder.beginStructure(descriptor).apply {
            encodeStringElement(descriptor, 0, value.id)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.systemName)
            encodeBooleanElement(descriptor, 2, value.scrollable)

            val serializers = RowLayoutSerializableModel.serializers
            encodeSerializableElement(descriptor, 3, serializers[3], value.content)

            encodeNullableSerializableElement(descriptor, 4, ConditionSerializableModelSerializer, value.condition)
            encodeNullableSerializableElement(descriptor, 5, Int.serializer(), value.verticalSpacing)
            encodeNullableSerializableElement(descriptor, 6, Int.serializer(), value.horizontalSpacing)
            encodeSerializableElement(descriptor, 7, PaddingsSerializer, value.containerPadding)
            encodeNullableSerializableElement(descriptor, 8, RowLayoutSerializableModel.serializers[8], value.analytics)
            encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.userPropertyName)

            // customUserProperties is the one element with a default: an empty list is skipped
            // unless the format asks for defaults, and deserialize turns its absence back into
            // listOf().
            if (shouldEncodeElementDefault(descriptor, 10) || value.customUserProperties != listOf<Any>()) {
                encodeSerializableElement(descriptor, 10, serializers[10], value.customUserProperties)
            }

            encodeSerializableElement(descriptor, 11, SizeModelSerializer, value.size)

            encodeNullableSerializableElement(descriptor, 12, RowLayoutSerializableModel.serializers[12], value.backgroundColor)

            // elementsInRow goes last to match index 13. It has no default, so it is written even
            // when null.
            encodeNullableSerializableElement(descriptor, 13, Int.serializer(), value.elementsInRow)
        }.endStructure(descriptor)
    }

    /**
     * Loops until decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE), storing each
     * element and setting bit i for index i. A repeated index overwrites the value and passes the
     * earlier one as previousValue. Any index past 13 raises UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): RowLayoutSerializableModel = decoder.beginStructure(descriptor).run {
        decodeSequentially()
        var id: String? = null
        var systemName: String? = null
        // This false never needs to serve as a default: scrollable is required, so a missing
        // element fails the mask check before this value could be used.
        var scrollable = false
        var content: List<ContentSerializableModel>? = null

        var condition: ConditionSerializableModel? = null
        var verticalSpacing: Int? = null
        var horizontalSpacing: Int? = null
        var containerPadding: Paddings? = null
        var analytics: AnalyticsSerializableModel? = null
        var userPropertyName: String? = null
        var customUserProperties: List<Any>? = null
        var size: SizeModel? = null
        var backgroundColor: ColorModel? = null
        var elementsInRow: Int? = null

        // Bits 0–13 map to descriptor indexes. Example: a row missing size leaves bit 11
        // (0b00001000_00000000) clear, so bitFlag and 0b00111011_11111111 gives
        // 0b00110011_11111111, and throwMissingFieldException is reached.
        var bitFlag = 0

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
                    systemName = decodeNullableSerializableElement(descriptor, 1, String.serializer(), systemName)
                    bitFlag = bitFlag or 0b00000000_00000010
                }
                2 -> {
                    scrollable = decodeBooleanElement(descriptor, 2)
                    bitFlag = bitFlag or 0b00000000_00000100
                }
                3 -> {
                    val serializers = RowLayoutSerializableModel.serializers
                    @Suppress("UNCHECKED_CAST")
                    content = decodeSerializableElement(descriptor, 3, serializers[3], content) as List<ContentSerializableModel>
                    bitFlag = bitFlag or 0b00000000_00001000
                }
                4 -> {
                    condition = decodeNullableSerializableElement(descriptor, 4, ConditionSerializableModelSerializer, condition)
                    bitFlag = bitFlag or 0b00000000_00010000
                }
                5 -> {
                    verticalSpacing = decodeNullableSerializableElement(descriptor, 5, Int.serializer(), verticalSpacing)
                    bitFlag = bitFlag or 0b00000000_00100000
                }
                6 -> {
                    horizontalSpacing = decodeNullableSerializableElement(descriptor, 6, Int.serializer(), horizontalSpacing)
                    bitFlag = bitFlag or 0b00000000_01000000
                }
                7 -> {
                    containerPadding = decodeSerializableElement(descriptor, 7, PaddingsSerializer, containerPadding)
                    bitFlag = bitFlag or 0b00000000_10000000
                }
                8 -> {
                    val serializers = RowLayoutSerializableModel.serializers
                    // The result is cast to AnalyticsSerializableModel?, the alias used here for
                    // analytics.model.Alignment; a value of any other type throws
                    // ClassCastException.
                    analytics = decodeNullableSerializableElement(descriptor, 8, serializers[8], analytics) as AnalyticsSerializableModel?
                    bitFlag = bitFlag or 0b00000001_00000000
                }
                9 -> {
                    userPropertyName = decodeNullableSerializableElement(descriptor, 9, String.serializer(), userPropertyName)
                    bitFlag = bitFlag or 0b00000010_00000000
                }

                // customUserProperties is held as List<Any> and narrowed to
                // List<CustomUserPropertySerializableModel> only when the model is built; null
                // there means the element was absent.
                10 -> {
                    val serializers = RowLayoutSerializableModel.serializers
                    @Suppress("UNCHECKED_CAST")
                    customUserProperties = decodeSerializableElement(descriptor, 10, serializers[10], customUserProperties) as List<Any>
                    bitFlag = bitFlag or 0b00000100_00000000
                }

                11 -> {
                    size = decodeSerializableElement(descriptor, 11, SizeModelSerializer, size)
                    bitFlag = bitFlag or 0b00001000_00000000
                }

                12 -> {
                    backgroundColor = decodeNullableSerializableElement(descriptor, 12, RowLayoutSerializableModel.serializers[12], backgroundColor) as ColorModel?
                    bitFlag = bitFlag or 0b00010000_00000000
                }

                13 -> {
                    elementsInRow = decodeNullableSerializableElement(
                        descriptor,
                        13,
                        Int.serializer(),
                        elementsInRow
                    )
                    bitFlag = bitFlag or 0b00100000_00000000
                }

                else -> throw UnknownFieldException(index)
            }
        }

        endStructure(descriptor)

        // every element except customUserProperties must be present
        if (bitFlag and 0b00111011_11111111 != 0b00111011_11111111) {
            throwMissingFieldException(bitFlag, 0b00111011_11111111, descriptor)
        }

        // After the mask check, the !! on id, content, containerPadding and size holds because
        // those elements were read. Nullable elements pass through as decoded, and an absent
        // customUserProperties becomes listOf().
        RowLayoutSerializableModel(
            id = id!!,
            systemName = systemName,
            scrollable = scrollable,
            content = content!!,
            condition = condition,
            verticalSpacing = verticalSpacing,
            horizontalSpacing = horizontalSpacing,
            containerPadding = containerPadding!!,
            analytics = analytics,
            userPropertyName = userPropertyName,
            customUserProperties = customUserProperties as List<CustomUserPropertySerializableModel>? ?: listOf(),
            size = size!!,
            backgroundColor = backgroundColor,
            elementsInRow = elementsInRow
        )
    }
}
