// Generated serializers reference serialization internals, which are not public API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")

package app.content.serializable

import analytics.model.StringAnalyticsSerializableModel
import analytics.model.StringAnalyticsSerializer
import app.content.properties.Alignment
import app.content.properties.PaddingsSerializer
import app.content.properties.PaddingSerializableModel as Paddings
import app.content.properties.SizeSerializableModel as SizeModel
import app.content.properties.SizeSerializer
import app.quiz.conditions.ConditionSerializableModel
import app.quiz.conditions.ConditionSerializableModelSerializer
import app.quiz.conditions.SerializableBase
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializes SelectorSerializableModel under the serial name "Selector" as a 25-element structure.
 * Each element index ties together the descriptor entry, the childSerializers() slot, the when
 * branch, the mask bit (1 shl index), the encode call and the position in the constructor call.
 * All of them must move together when elements are added or reordered.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ContentSerializerVariant6 : GeneratedSerializer<SelectorSerializableModel> {
    /**
     * The count 25 must equal the number of addElement calls. Passing this lets the descriptor
     * take element descriptors from childSerializers().
     */
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("Selector", this, 25).apply {
        addElement("id", false)
        addElement("systemName", false)
        addElement("systemValue", false)
        addElement("title", false)
        addElement("subtitle", false)
        addElement("showCheckbox", false)
        addElement("showSelection", false)
        addElement("startImage", false)
        addElement("endImage", false)
        addElement("selectorPadding", false)
        addElement("contentAlignment", false)
        addElement("selectorType", false)
        addElement("isSingleSelection", false)
        // Exactly four elements are optional: isEnabled, isPreselected, customUserProperties and
        // filParentContainer, at indexes 13, 14, 22 and 24. These are also the only four that
        // serialize may leave out.
        addElement("isEnabled", true)
        addElement("isPreselected", true)
        addElement("condition", false)
        addElement("conditionValue", false)
        addElement("alignment", false)
        addElement("analytics", false)
        addElement("userPropertyName", false)
        addElement("analyticsValue", false)
        addElement("userPropertyValue", false)
        addElement("customUserProperties", true)
        addElement("size", false)
        addElement("filParentContainer", true)
    }

    /**
     * Builds a 25-slot array indexed by element index. Slots 10, 11, 16, 17 and 22 reuse the
     * model's childSerializers entries at the same index, and the rest use built-in or sibling
     * serializers. requireNoNulls throws if any slot is left unset.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers1 = SelectorSerializableModel.childSerializers
        val childSerializers2 = arrayOfNulls<KSerializer<*>>(25).also { childSerializers ->
            childSerializers[0] = StringSerializer
            childSerializers[1] = StringSerializer.nullable
            childSerializers[2] = StringSerializer.nullable
            childSerializers[3] = ColorSerializer
            childSerializers[4] = ColorSerializer
            // Boolean slots (5, 6, 12, 13, 14, 24) are plain BooleanSerializer with no nullable
            // wrapper, matching decodeBooleanElement and encodeBooleanElement.
            childSerializers[5] = BooleanSerializer
            childSerializers[6] = BooleanSerializer
            childSerializers[7] = ImageSerializer.nullable
            childSerializers[8] = ImageSerializer.nullable
            childSerializers[9] = PaddingsSerializer
            childSerializers[10] = childSerializers1[10]
            childSerializers[11] = childSerializers1[11]
            childSerializers[12] = BooleanSerializer
            childSerializers[13] = BooleanSerializer
            childSerializers[14] = BooleanSerializer
            childSerializers[15] = ConditionSerializableModelSerializer.nullable
            // The entry is cast to KSerializer<Any> so that nullable can be applied, since it is
            // defined only for serializers of non-null types.
            childSerializers[16] = (childSerializers1[16] as KSerializer<Any>).nullable
            childSerializers[17] = childSerializers1[17]
            childSerializers[18] = StringAnalyticsSerializer.nullable
            childSerializers[19] = StringSerializer.nullable
            childSerializers[20] = StringSerializer.nullable
            childSerializers[21] = StringSerializer.nullable
            childSerializers[22] = childSerializers1[22]
            childSerializers[23] = SizeSerializer
            childSerializers[24] = BooleanSerializer
        }
        return childSerializers2.requireNoNulls()
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Reads elements in decoder order until -1. Each value is stored in a local and its bit is set
     * in seenFields. Absent fields keep their placeholders, and those placeholders are what the
     * constructor receives alongside the mask.
     */
    override fun deserialize(decoder: Decoder): SelectorSerializableModel {
        val elementDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(elementDescriptor)
        val childSerializers = SelectorSerializableModel.childSerializers
        compositeDecoder.decodeSequentially()
        var id: String? = null
        var systemName: String? = null
        var systemValue: String? = null
        var title: TextValueSerializableModel? = null
        var subtitle: TextValueSerializableModel? = null
        var startImage: ImageSerializableModel? = null
        var endImage: ImageSerializableModel? = null
        var selectorPadding: Paddings? = null
        var contentAlignment: Alignment? = null
        var selectorType: SelectorType? = null
        var condition: ConditionSerializableModel? = null
        var conditionValue: SerializableBase? = null
        var alignment: Alignment? = null
        var analytics: StringAnalyticsSerializableModel? = null
        var userPropertyName: String? = null
        var analyticsValue: String? = null
        var userPropertyValue: String? = null
        var customUserProperties: List<*>? = null
        var size: SizeModel? = null
        // Booleans start as false. If isEnabled, isPreselected or filParentContainer is absent,
        // false is passed on and its bit stays clear (0x2000, 0x4000 or 0x1000000). This happens
        // even for isEnabled and filParentContainer, which serialize treats as true by default.
        var showCheckbox = false
        var showSelection = false
        var isSingleSelection = false
        var isEnabled = false
        var isPreselected = false
        var filParentContainer = false
        // Bit mask of the fields that were present in the input
        var seenFields = 0
        var reading = true
        while (reading) {
            // -1 ends the loop. Any index above 24, or any other negative value, throws
            // UnknownFieldException.
            val index = compositeDecoder.decodeElementIndex(elementDescriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    id = compositeDecoder.decodeStringElement(elementDescriptor, 0)
                    seenFields = seenFields or 0x1
                }

                1 -> {
                    // Nullable strings pass the plain StringSerializer because the nullable
                    // element call reads the null marker itself. The earlier value is passed as
                    // previousValue for repeated keys.
                    systemName = compositeDecoder
                        .decodeNullableSerializableElement(elementDescriptor, 1, StringSerializer, systemName) as String?
                    seenFields = seenFields or 0x2
                }

                2 -> {
                    systemValue = compositeDecoder
                        .decodeNullableSerializableElement(elementDescriptor, 2, StringSerializer, systemValue) as String?
                    seenFields = seenFields or 0x4
                }

                3 -> {
                    // title and subtitle are read with the non-nullable decodeSerializableElement,
                    // matching their un-wrapped slots 3 and 4 and the non-nullable encode calls.
                    title = compositeDecoder
                        .decodeSerializableElement(elementDescriptor, 3, ColorSerializer, title) as TextValueSerializableModel?
                    seenFields = seenFields or 0x8
                }

                4 -> {
                    subtitle = compositeDecoder
                        .decodeSerializableElement(elementDescriptor, 4, ColorSerializer, subtitle) as TextValueSerializableModel?
                    seenFields = seenFields or 0x10
                }

                5 -> {
                    showCheckbox = compositeDecoder.decodeBooleanElement(elementDescriptor, 5)
                    seenFields = seenFields or 0x20
                }

                6 -> {
                    showSelection = compositeDecoder.decodeBooleanElement(elementDescriptor, 6)
                    seenFields = seenFields or 0x40
                }

                7 -> {
                    startImage = compositeDecoder
                        .decodeNullableSerializableElement(elementDescriptor, 7, ImageSerializer, startImage) as ImageSerializableModel?
                    seenFields = seenFields or 0x80
                }

                8 -> {
                    endImage = compositeDecoder
                        .decodeNullableSerializableElement(elementDescriptor, 8, ImageSerializer, endImage) as ImageSerializableModel?
                    seenFields = seenFields or 0x100
                }

                9 -> {
                    selectorPadding = compositeDecoder
                        .decodeSerializableElement(elementDescriptor, 9, PaddingsSerializer, selectorPadding) as Paddings?
                    seenFields = seenFields or 0x200
                }

                10 -> {
                    // contentAlignment, selectorType and alignment use the model's own array entry
                    // at the same index as the element.
                    contentAlignment = compositeDecoder
                        .decodeSerializableElement(elementDescriptor, 10, childSerializers[10], contentAlignment) as Alignment?
                    seenFields = seenFields or 0x400
                }

                11 -> {
                    selectorType = compositeDecoder
                        .decodeSerializableElement(elementDescriptor, 11, childSerializers[11], selectorType) as SelectorType?
                    seenFields = seenFields or 0x800
                }

                12 -> {
                    isSingleSelection = compositeDecoder.decodeBooleanElement(elementDescriptor, 12)
                    seenFields = seenFields or 0x1000
                }

                13 -> {
                    // A present isEnabled sets 0x2000. For example, input with only id and
                    // isEnabled gives 0x1 or 0x2000, which is 0x2001.
                    isEnabled = compositeDecoder.decodeBooleanElement(elementDescriptor, 13)
                    seenFields = seenFields or 0x2000
                }

                14 -> {
                    isPreselected = compositeDecoder.decodeBooleanElement(elementDescriptor, 14)
                    seenFields = seenFields or 0x4000
                }

                15 -> {
                    condition = compositeDecoder
                        .decodeNullableSerializableElement(
                            elementDescriptor,
                            15,
                            ConditionSerializableModelSerializer,
                            condition
                        ) as ConditionSerializableModel?
                    seenFields = seenFields or 0x8000
                }

                16 -> {
                    conditionValue = compositeDecoder
                        .decodeNullableSerializableElement(elementDescriptor, 16, childSerializers[16], conditionValue) as SerializableBase?
                    seenFields = seenFields or 0x10000
                }

                17 -> {
                    alignment = compositeDecoder
                        .decodeSerializableElement(elementDescriptor, 17, childSerializers[17], alignment) as Alignment?
                    seenFields = seenFields or 0x20000
                }

                18 -> {
                    analytics = compositeDecoder
                        .decodeNullableSerializableElement(elementDescriptor, 18, StringAnalyticsSerializer, analytics) as StringAnalyticsSerializableModel?
                    seenFields = seenFields or 0x40000
                }

                19 -> {
                    userPropertyName = compositeDecoder
                        .decodeNullableSerializableElement(elementDescriptor, 19, StringSerializer, userPropertyName) as String?
                    seenFields = seenFields or 0x80000
                }

                20 -> {
                    analyticsValue = compositeDecoder
                        .decodeNullableSerializableElement(elementDescriptor, 20, StringSerializer, analyticsValue) as String?
                    seenFields = seenFields or 0x100000
                }

                21 -> {
                    userPropertyValue = compositeDecoder
                        .decodeNullableSerializableElement(elementDescriptor, 21, StringSerializer, userPropertyValue) as String?
                    seenFields = seenFields or 0x200000
                }

                22 -> {
                    customUserProperties = compositeDecoder
                        .decodeSerializableElement(elementDescriptor, 22, childSerializers[22], customUserProperties) as List<*>?
                    seenFields = seenFields or 0x400000
                }

                23 -> {
                    size = compositeDecoder
                        .decodeSerializableElement(elementDescriptor, 23, SizeSerializer, size) as SizeModel?
                    seenFields = seenFields or 0x800000
                }

                24 -> {
                    // Index 24 sets the top bit, 0x1000000. Input containing all 25 elements gives
                    // 0x1FFFFFF.
                    filParentContainer = compositeDecoder.decodeBooleanElement(elementDescriptor, 24)
                    seenFields = seenFields or 0x1000000
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed after the loop so an enclosing decoder resumes after this
        // object.
        compositeDecoder.endStructure(elementDescriptor)
        // Arguments are the mask followed by all 25 values in element-index order. The boolean
        // locals sit at positions 5, 6, 12, 13, 14 and 24, not grouped together as they are in the
        // declarations above.
        return SelectorSerializableModel(
            seenFields, id, systemName, systemValue, title, subtitle, showCheckbox, showSelection, startImage, endImage, selectorPadding, contentAlignment,
            selectorType, isSingleSelection, isEnabled, isPreselected, condition, conditionValue, alignment, analytics, userPropertyName, analyticsValue,
            userPropertyValue, customUserProperties, size, filParentContainer
        )
    }

    /**
     * Writes elements in index order. Indexes 13, 14, 22 and 24 are skipped when they hold their
     * default and the format does not ask for defaults.
     */
    override fun serialize(encoder: Encoder, value: SelectorSerializableModel) {
        val elementDescriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(elementDescriptor)
        compositeEncoder.encodeStringElement(elementDescriptor, 0, value.id)
        compositeEncoder.encodeNullableSerializableElement(elementDescriptor, 1, StringSerializer, value.systemName)
        compositeEncoder.encodeNullableSerializableElement(elementDescriptor, 2, StringSerializer, value.systemValue)
        compositeEncoder.encodeSerializableElement(elementDescriptor, 3, ColorSerializer, value.title)
        compositeEncoder.encodeSerializableElement(elementDescriptor, 4, ColorSerializer, value.subtitle)
        compositeEncoder.encodeBooleanElement(elementDescriptor, 5, value.showCheckbox)
        compositeEncoder.encodeBooleanElement(elementDescriptor, 6, value.showSelection)
        compositeEncoder.encodeNullableSerializableElement(elementDescriptor, 7, ImageSerializer, value.startImage)
        compositeEncoder.encodeNullableSerializableElement(elementDescriptor, 8, ImageSerializer, value.endImage)
        compositeEncoder.encodeSerializableElement(elementDescriptor, 9, PaddingsSerializer, value.selectorPadding)
        // The array is star-projected, so entries are cast to KSerializer<Any?> for plain elements
        // and KSerializer<Any> for nullable ones.
        val childSerializers = SelectorSerializableModel.childSerializers
        compositeEncoder.encodeSerializableElement(elementDescriptor, 10, childSerializers[10] as KSerializer<Any?>, value.contentAlignment)
        compositeEncoder.encodeSerializableElement(elementDescriptor, 11, childSerializers[11] as KSerializer<Any?>, value.selectorType)
        compositeEncoder.encodeBooleanElement(elementDescriptor, 12, value.isSingleSelection)
        // isEnabled is written when it is false or when defaults are requested, so true counts as
        // its default. With defaults off, true is left out and false is written.
        if (compositeEncoder.shouldEncodeElementDefault(elementDescriptor, 13) || !value.isEnabled) {
            compositeEncoder.encodeBooleanElement(elementDescriptor, 13, value.isEnabled)
        }

        // For isPreselected the default is the reverse: with defaults off it is written only when
        // true.
        if (compositeEncoder.shouldEncodeElementDefault(elementDescriptor, 14) || value.isPreselected) {
            compositeEncoder.encodeBooleanElement(elementDescriptor, 14, value.isPreselected)
        }

        compositeEncoder.encodeNullableSerializableElement(elementDescriptor, 15, ConditionSerializableModelSerializer, value.condition)
        compositeEncoder.encodeNullableSerializableElement(elementDescriptor, 16, childSerializers[16] as KSerializer<Any>, value.conditionValue)
        compositeEncoder.encodeSerializableElement(elementDescriptor, 17, childSerializers[17] as KSerializer<Any?>, value.alignment)
        compositeEncoder.encodeNullableSerializableElement(elementDescriptor, 18, StringAnalyticsSerializer, value.analytics)
        compositeEncoder.encodeNullableSerializableElement(elementDescriptor, 19, StringSerializer, value.userPropertyName)
        compositeEncoder.encodeNullableSerializableElement(elementDescriptor, 20, StringSerializer, value.analyticsValue)
        compositeEncoder.encodeNullableSerializableElement(elementDescriptor, 21, StringSerializer, value.userPropertyValue)
        // The comparison is list equality, so any empty list is treated as the default and is
        // omitted when defaults are off.
        if (compositeEncoder.shouldEncodeElementDefault(elementDescriptor, 22) || value.customUserProperties != emptyList<Any?>()) {
            compositeEncoder.encodeSerializableElement(elementDescriptor, 22, childSerializers[22] as KSerializer<Any?>, value.customUserProperties)
        }

        compositeEncoder.encodeSerializableElement(elementDescriptor, 23, SizeSerializer, value.size)
        // The filParentContainer element is written from fillParentContainer and is skipped only
        // when the value is true and defaults are off. For example, with isEnabled true,
        // isPreselected false, an empty customUserProperties and fillParentContainer true, 21 of
        // the 25 elements are written.
        if (compositeEncoder.shouldEncodeElementDefault(elementDescriptor, 24) || !value.fillParentContainer) {
            compositeEncoder.encodeBooleanElement(elementDescriptor, 24, value.fillParentContainer)
        }

        compositeEncoder.endStructure(elementDescriptor)
    }
}
