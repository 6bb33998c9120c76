/*
 * Converts ScreenJsonModel to and from a kotlinx.serialization structure of eleven elements.
 * AllPlansScreenJsonModelSerializer handles the optional all-plans screen and
 * FooterElementJsonModelSerializer handles the footer. Writing emits required elements always and
 * optional ones only when they differ from their defaults or the format wants defaults. Reading
 * loops over decodeElementIndex, stores each element in a local and sets bit n for element n, then
 * hands the bits to the model's secondary constructor, which enforces required elements and
 * defaults. The descriptor's element order, the bit values and both childSerializers arrays must
 * agree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.paywall.model

import app.layout.ScreenPropertiesJsonModel
import app.layout.ScreenPropertiesSerializer
import app.paywall.json.FooterElementJsonModel
import app.paywall.json.FooterElementJsonModelSerializer
import app.paywall.json.LazyTypeBase
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ScreenJsonModelSerializer : GeneratedSerializer<ScreenJsonModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "apps.amo.paywall.feature.serialization.impl.model.ScreenJsonModel",
            this,
            11
        ).apply {
            // Indexes follow this order, from version at 0 to footer at 10, so footer's bit is
            // 0x400. The flag is true for the six optional elements, and each of them has a
            // default in the model.
            addElement("version", false)
            addElement("reversedLayout", false)
            addElement("isTrialPaywall", true)
            addElement("configurationExp", true)
            addElement("productGroupId", true)
            addElement("fallbackProductGroupId", true)
            addElement("restoreButtonText", true)
            addElement("properties", false)
            addElement("elements", false)
            addElement("allPlansScreen", true)
            addElement("footer", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = ScreenJsonModel.childSerializers

        // Returns one serializer per element index. The nullable wrappers mark elements that may
        // hold null, and slot 8 reuses the list serializer kept in the model's companion.
        return arrayOf(
            IntSerializer,
            BooleanSerializer,
            BooleanSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            ScreenPropertiesSerializer,
            childSerializers[8]!!,
            AllPlansScreenJsonModelSerializer.nullable,
            FooterElementJsonModelSerializer
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ScreenJsonModel) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Only slot 8 of this array is used, for the element list.
        val serializers = ScreenJsonModel.childSerializers

        // version and reversedLayout are required and are written unconditionally, even when
        // reversedLayout is false.
        composite.encodeIntElement(descriptor, 0, value.version)
        composite.encodeBooleanElement(descriptor, 1, value.reversedLayout)

        // With a format that omits defaults, isTrialPaywall = false is left out and decodes back
        // to false through the model's secondary constructor.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.isTrialPaywall) {
            composite.encodeBooleanElement(descriptor, 2, value.isTrialPaywall)
        }

        // Each nullable string is written only when it is non-null or when defaults are requested;
        // either way a null reads back as null.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.configurationExp != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                3,
                StringSerializer,
                value.configurationExp
            )
        }

        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.productGroupId != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                4,
                StringSerializer,
                value.productGroupId
            )
        }

        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.fallbackProductGroupId != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                5,
                StringSerializer,
                value.fallbackProductGroupId
            )
        }

        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.restoreButtonText != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                6,
                StringSerializer,
                value.restoreButtonText
            )
        }

        composite.encodeSerializableElement(
            descriptor,
            7,
            ScreenPropertiesSerializer,
            value.properties
        )
        // The unchecked cast relies on slot 8 holding the list serializer built in
        // ScreenJsonModel's companion.
        composite.encodeSerializableElement(descriptor, 8, serializers[8] as KSerializer<List<LazyTypeBase>>, value.elements)

        // When present, allPlansScreen nests the whole AllPlansScreenJsonModel structure.
        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.allPlansScreen != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                9,
                AllPlansScreenJsonModelSerializer,
                value.allPlansScreen
            )
        }

        // footer is required and comes last, so it is always the final element written.
        composite.encodeSerializableElement(
            descriptor,
            10,
            FooterElementJsonModelSerializer,
            value.footer
        )
        // Closes the structure opened by beginStructure, so every element must be written before
        // this call.
        composite.endStructure(descriptor)
    }

    /**
     * ScreenJsonModel has no type parameters, so there are no parameter serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ScreenJsonModel {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = ScreenJsonModel.childSerializers
        // Elements are always read by index below.
        composite.decodeSequentially()

        // This is the bit set of elements read: bit n (value 1 shl n) marks element n, e.g. 0x100
        // for elements.
        var index = 0
        // These starting values only stand for absent elements. The secondary constructor replaces
        // absent optional ones with its own defaults and rejects missing required ones, so version
        // 0 never reaches the model unread.
        var version = 0
        var reversedLayout = false
        var isTrialPaywall = false
        var configurationExp: String? = null
        var productGroupId: String? = null
        var fallbackProductGroupId: String? = null
        var restoreButtonText: String? = null
        var properties: ScreenPropertiesJsonModel? = null
        var elements: List<LazyTypeBase>? = null
        var allPlansScreen: AllPlansScreenJsonModel? = null
        var footer: FooterElementJsonModel? = null

        var shouldContinue = true
        while (shouldContinue) {
            // Returns -1 once the input has no more elements; an index beyond 10 throws
            // UnknownFieldException and stops decoding.
            when (val elementIndex = composite.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                0 -> {
                    // A repeated element overwrites the local here and sets its bit again, so the
                    // last value read wins.
                    version = composite.decodeIntElement(descriptor, 0)
                    index = index or 0x1
                }
                1 -> {
                    reversedLayout = composite.decodeBooleanElement(descriptor, 1)
                    index = index or 0x2
                }
                2 -> {
                    isTrialPaywall = composite.decodeBooleanElement(descriptor, 2)
                    index = index or 0x4
                }
                3 -> {
                    // The current local is passed as the previous value, so a second occurrence is
                    // given what the first one produced.
                    configurationExp = composite.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        StringSerializer,
                        configurationExp
                    )
                    index = index or 0x8
                }
                4 -> {
                    productGroupId = composite.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        StringSerializer,
                        productGroupId
                    )
                    index = index or 0x10
                }
                5 -> {
                    fallbackProductGroupId = composite.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        StringSerializer,
                        fallbackProductGroupId
                    )
                    index = index or 0x20
                }
                6 -> {
                    restoreButtonText = composite.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        StringSerializer,
                        restoreButtonText
                    )
                    index = index or 0x40
                }
                7 -> {
                    properties = composite.decodeSerializableElement(
                        descriptor,
                        7,
                        ScreenPropertiesSerializer,
                        properties
                    )
                    index = index or 0x80
                }
                8 -> {
                    elements = composite.decodeSerializableElement(
                        descriptor,
                        8,
                        serializers[8] as KSerializer<List<LazyTypeBase>>,
                        elements
                    )
                    index = index or 0x100
                }
                9 -> {
                    // The nested screen is decoded by its own serializer, which applies its own
                    // required-element check.
                    allPlansScreen = composite.decodeNullableSerializableElement(
                        descriptor,
                        9,
                        AllPlansScreenJsonModelSerializer,
                        allPlansScreen
                    )
                    index = index or 0x200
                }
                10 -> {
                    footer = composite.decodeSerializableElement(
                        descriptor,
                        10,
                        FooterElementJsonModelSerializer,
                        footer
                    )
                    index = index or 0x400
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // The decoder must finish the structure after the loop and before the model is built.
        composite.endStructure(descriptor)

        // Passing index first selects the secondary constructor, where missing required elements
        // throw as a missing-field error instead of failing later at a !!.
        return ScreenJsonModel(
            index,
            version,
            reversedLayout,
            isTrialPaywall,
            configurationExp,
            productGroupId,
            fallbackProductGroupId,
            restoreButtonText,
            properties,
            elements,
            allPlansScreen,
            footer
        )
    }
}
