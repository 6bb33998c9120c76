// Generated serializers reference serialization internals, which are not public API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")

package app.content.serializable

import analytics.model.Alignment as AnalyticsSerializableModel
import app.content.properties.PaddingSerializableModel as Paddings
import app.content.properties.PaddingsSerializer
import app.content.properties.SizeSerializableModel as SizeModel
import app.content.properties.SizeSerializer
import app.quiz.conditions.ConditionSerializableModel
import app.quiz.conditions.ConditionSerializableModelSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializes ListLayoutSerializableModel under the serial name "ListLayout" as a 13-element
 * structure. Each element index is shared by the descriptor, the childSerializers() slot, the when
 * branch, the mask bit (1 shl index) and the encode call. Inserting or reordering an element means
 * updating all of these, and the constructor argument order as well.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ContentSerializerVariant12 : GeneratedSerializer<ListLayoutSerializableModel> {
    /**
     * The count 13 must equal the number of addElement calls. Passing this lets the descriptor
     * fetch element descriptors from childSerializers().
     */
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("ListLayout", this, 13).apply {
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
        // customUserProperties is the only optional element. Serialize matches this: it writes
        // every other element unconditionally and may skip only index 10.
        addElement("customUserProperties", true)
        addElement("size", false)
        addElement("backgroundColor", false)
    }

    /**
     * Builds a 13-slot array indexed by element index. Slots 3, 8, 10 and 12 come from the model's
     * serializers array, and the rest use built-in or sibling serializers. requireNoNulls throws
     * IllegalArgumentException if any slot is left unset, so a new element needs its own
     * assignment here.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers1 = ListLayoutSerializableModel.serializers
        val childSerializers2 = arrayOfNulls<KSerializer<*>>(13).also { childSerializers ->
            childSerializers[0] = StringSerializer
            // Elements that decode and encode through the nullable element calls are listed with
            // nullable, so their element descriptors report nullability.
            childSerializers[1] = StringSerializer.nullable
            childSerializers[2] = BooleanSerializer
            childSerializers[3] = childSerializers1[3]
            childSerializers[4] = ConditionSerializableModelSerializer.nullable
            childSerializers[5] = IntSerializer.nullable
            childSerializers[6] = IntSerializer.nullable
            childSerializers[7] = PaddingsSerializer
            // The entry is cast to KSerializer<Any> because nullable only applies to serializers
            // of non-null types, and the array is star-projected.
            childSerializers[8] = (childSerializers1[8] as KSerializer<Any>).nullable
            childSerializers[9] = StringSerializer.nullable
            childSerializers[10] = childSerializers1[10]
            childSerializers[11] = SizeSerializer
            childSerializers[12] = (childSerializers1[12] as KSerializer<Any>).nullable
        }
        return childSerializers2.requireNoNulls()
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Loops until the decoder returns -1. Each reported index stores its value in a local and sets
     * that index's bit in seenFields. Fields that never appear keep their placeholder, which is
     * null, or false for scrollable.
     */
    override fun deserialize(decoder: Decoder): ListLayoutSerializableModel {
        val elementDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(elementDescriptor)
        val childSerializers = ListLayoutSerializableModel.serializers
        compositeDecoder.decodeSequentially()
        var id: String? = null
        var systemName: String? = null
        // scrollable is a primitive, so its placeholder is false. When the key is absent, false
        // reaches the constructor and bit 0x4 stays clear.
        var scrollable = false
        var content: List<*>? = null
        var condition: ConditionSerializableModel? = null
        var verticalSpacing: Int? = null
        var horizontalSpacing: Int? = null
        var containerPadding: Paddings? = null
        var analytics: AnalyticsSerializableModel? = null
        var userProperty: String? = null
        var customUserProperties: List<*>? = null
        var size: SizeModel? = null
        var backgroundColor: ColorSerializableModel? = null
        var reading = true
        // Bit mask of the fields that were present in the input
        var seenFields = 0
        while (reading) {
            // Any index outside -1 to 12 ends decoding with UnknownFieldException.
            val index = compositeDecoder.decodeElementIndex(elementDescriptor)
            when (index) {
                -1 -> {
                    reading = false
                }

                0 -> {
                    id = compositeDecoder.decodeStringElement(elementDescriptor, 0)
                    seenFields = seenFields or 0x1
                }

                1 -> {
                    // The plain StringSerializer is passed because
                    // decodeNullableSerializableElement handles the null marker itself. The
                    // earlier value goes in as previousValue in case the key repeats.
                    systemName = compositeDecoder.decodeNullableSerializableElement(elementDescriptor, 1, StringSerializer, systemName) as String?
                    seenFields = seenFields or 0x2
                }

                2 -> {
                    scrollable = compositeDecoder.decodeBooleanElement(elementDescriptor, 2)
                    seenFields = seenFields or 0x4
                }

                3 -> {
                    // content, containerPadding, customUserProperties and size are read with
                    // decodeSerializableElement, the non-nullable form. This matches their
                    // un-wrapped slots in childSerializers() and their non-nullable encode calls.
                    content = compositeDecoder.decodeSerializableElement(elementDescriptor, 3, childSerializers[3], content) as List<*>?
                    seenFields = seenFields or 0x8
                }

                4 -> {
                    condition = compositeDecoder.decodeNullableSerializableElement(elementDescriptor, 4, ConditionSerializableModelSerializer, condition) as ConditionSerializableModel?
                    seenFields = seenFields or 0x10
                }

                5 -> {
                    verticalSpacing = compositeDecoder.decodeNullableSerializableElement(elementDescriptor, 5, IntSerializer, verticalSpacing) as Int?
                    seenFields = seenFields or 0x20
                }

                6 -> {
                    horizontalSpacing = compositeDecoder.decodeNullableSerializableElement(elementDescriptor, 6, IntSerializer, horizontalSpacing) as Int?
                    seenFields = seenFields or 0x40
                }

                7 -> {
                    containerPadding = compositeDecoder.decodeSerializableElement(elementDescriptor, 7, PaddingsSerializer, containerPadding) as Paddings?
                    seenFields = seenFields or 0x80
                }

                8 -> {
                    analytics = compositeDecoder.decodeNullableSerializableElement(elementDescriptor, 8, childSerializers[8], analytics) as AnalyticsSerializableModel?
                    seenFields = seenFields or 0x100
                }

                9 -> {
                    userProperty = compositeDecoder.decodeNullableSerializableElement(elementDescriptor, 9, StringSerializer, userProperty) as String?
                    seenFields = seenFields or 0x200
                }

                10 -> {
                    customUserProperties = compositeDecoder.decodeSerializableElement(elementDescriptor, 10, childSerializers[10], customUserProperties) as List<*>?
                    seenFields = seenFields or 0x400
                }

                11 -> {
                    size = compositeDecoder.decodeSerializableElement(elementDescriptor, 11, SizeSerializer, size) as SizeModel?
                    seenFields = seenFields or 0x800
                }

                // Index 12 sets the highest bit, 0x1000. Input with every element gives 0x1FFF.
                // Input with only id, scrollable and content gives 0x1 or 0x4 or 0x8, which is
                // 0xD.
                12 -> {
                    backgroundColor = compositeDecoder.decodeNullableSerializableElement(elementDescriptor, 12, childSerializers[12], backgroundColor) as ColorSerializableModel?
                    seenFields = seenFields or 0x1000
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed only after the loop, so an enclosing decoder resumes after this
        // object.
        compositeDecoder.endStructure(elementDescriptor)
        // The mask comes first, followed by the 13 values in element-index order.
        return ListLayoutSerializableModel(seenFields, id, systemName, scrollable, content, condition, verticalSpacing, horizontalSpacing, containerPadding, analytics, userProperty, customUserProperties, size, backgroundColor)
    }

    /**
     * Writes elements 0 through 12 in index order. Only index 10 can be left out.
     */
    override fun serialize(encoder: Encoder, value: ListLayoutSerializableModel) {
        val elementDescriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(elementDescriptor)
        compositeEncoder.encodeStringElement(elementDescriptor, 0, value.id)
        compositeEncoder.encodeNullableSerializableElement(elementDescriptor, 1, StringSerializer, value.systemName)
        compositeEncoder.encodeBooleanElement(elementDescriptor, 2, value.scrollable)
        // The model's serializers array is star-projected. Each entry is cast to what its call
        // needs: KSerializer<Any?> for plain elements and KSerializer<Any> for nullable ones.
        val childSerializers = ListLayoutSerializableModel.serializers
        compositeEncoder.encodeSerializableElement(elementDescriptor, 3, childSerializers[3] as KSerializer<Any?>, value.content)
        compositeEncoder.encodeNullableSerializableElement(elementDescriptor, 4, ConditionSerializableModelSerializer, value.condition)
        compositeEncoder.encodeNullableSerializableElement(elementDescriptor, 5, IntSerializer, value.verticalSpacing)
        compositeEncoder.encodeNullableSerializableElement(elementDescriptor, 6, IntSerializer, value.horizontalSpacing)
        compositeEncoder.encodeSerializableElement(elementDescriptor, 7, PaddingsSerializer, value.containerPadding)
        compositeEncoder.encodeNullableSerializableElement(elementDescriptor, 8, childSerializers[8] as KSerializer<Any>, value.analytics)
        compositeEncoder.encodeNullableSerializableElement(elementDescriptor, 9, StringSerializer, value.userPropertyName)
        // customUserProperties is omitted only when it equals an empty list and the format does
        // not ask for defaults. The check uses list equality, so any empty List counts as the
        // default. A non-empty list, or a format with defaults on, causes it to be written.
        if (compositeEncoder.shouldEncodeElementDefault(elementDescriptor, 10) || value.customUserProperties != emptyList<Any?>()) {
            compositeEncoder.encodeSerializableElement(elementDescriptor, 10, childSerializers[10] as KSerializer<Any?>, value.customUserProperties)
        }

        compositeEncoder.encodeSerializableElement(elementDescriptor, 11, SizeSerializer, value.size)
        compositeEncoder.encodeNullableSerializableElement(elementDescriptor, 12, childSerializers[12] as KSerializer<Any>, value.backgroundColor)
        compositeEncoder.endStructure(elementDescriptor)
    }
}
