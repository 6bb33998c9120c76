/*
 * Converts the layout properties model for kotlinx.serialization formats. Visibility goes through
 * the serializer stored in the model's companion array, the gradient and color use nullable
 * serializers, and corners and paddings use the custom serializers above. Deserialize reads
 * elements by index into local variables, records a presence bit for each one seen, and hands
 * everything to the model's flag-taking constructor. That constructor swaps in defaults for unset
 * bits. Serialize writes only the fields that differ from their defaults, unless the format asks
 * for defaults. Element indices 0 to 4 must agree across the descriptor, childSerializers, both
 * loops and the constructor masks.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException

object PropertiesSerializer : GeneratedSerializer<PropertiesJsonModel> {
    private val generatedDescriptor = PluginGeneratedSerialDescriptor(
        "apps.amo.paywall.feature.serialization.impl.model.properties.PropertiesJsonModel",
        this,
        5,
    ).apply {
        // Element indices follow this order: visibility 0, backgroundGradient 1, backgroundColor
        // 2, corners 3, paddings 4. All five are optional, so an empty object decodes to the
        // defaults.
        addElement("visibility", true)
        addElement("backgroundGradient", true)
        addElement("backgroundColor", true)
        addElement("corners", true)
        addElement("paddings", true)
    }
    override val descriptor: SerialDescriptor = generatedDescriptor
    /**
     * Slot 0 depends on the companion array holding a non-null entry at index 0; the !! throws
     * otherwise. The other four elements are wrapped as nullable because the JSON may carry an
     * explicit null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        PropertiesJsonModel.serializers[0]!!,
        BackgroundGradientSerializer.nullable,
        StringSerializer.nullable,
        CornersSerializer.nullable,
        InnerPaddingsSerializer.nullable,
    )
    override fun deserialize(decoder: Decoder): PropertiesJsonModel {
        val reader = decoder.beginStructure(descriptor)
        // Only slot 0 of this array is used below, for visibility.
        val childSerializers = PropertiesJsonModel.serializers
        reader.decodeSequentially()
        // One bit per field that was present in the input
        var presentFlags = 0
        var visibility: Visibility? = null
        var backgroundGradient: BackgroundGradientJsonModel? = null
        var backgroundColor: String? = null
        var corners: CornersJsonModel? = null
        var paddings: PaddingsJsonModel? = null

        // Each branch passes the value it already holds as the previous value, so a repeated key
        // is decoded against it. The bit is set even when the decoded value is null.
        var keepGoing = true
        while (keepGoing) {
            val index = reader.decodeElementIndex(descriptor)
            when (index) {
                -1 -> keepGoing = false
                0 -> {
                    // Visibility is decoded as a non-nullable element, so a set bit 0 comes with a
                    // value. This is what the constructor's !! relies on.
                    visibility = reader.decodeSerializableElement(
                        descriptor,
                        0,
                        childSerializers[0]!!,
                        visibility,
                    ) as Visibility?
                    presentFlags = presentFlags or (1 shl 0)
                }

                1 -> {
                    // An explicit null and a missing key both end up as null, because a clear bit
                    // for this field also yields null.
                    backgroundGradient = reader.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        BackgroundGradientSerializer,
                        backgroundGradient,
                    ) as BackgroundGradientJsonModel?
                    presentFlags = presentFlags or (1 shl 1)
                }

                2 -> {
                    backgroundColor = reader.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        StringSerializer,
                        backgroundColor,
                    ) as String?
                    presentFlags = presentFlags or (1 shl 2)
                }

                3 -> {
                    corners = reader.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        CornersSerializer,
                        corners,
                    ) as CornersJsonModel?
                    presentFlags = presentFlags or (1 shl 3)
                }

                4 -> {
                    paddings = reader.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        InnerPaddingsSerializer,
                        paddings,
                    ) as PaddingsJsonModel?
                    presentFlags = presentFlags or (1 shl 4)
                }

                else -> throw UnknownFieldException(index)
            }
        }
        reader.endStructure(descriptor)
        // Passing the mask lets the constructor put in Visibility.Default when no visibility key
        // was read. Input {"backgroundColor":"x"} gives presentFlags 4.
        return PropertiesJsonModel(
            presentFlags,
            visibility,
            backgroundGradient,
            backgroundColor,
            corners,
            paddings,
        )
    }

    override fun serialize(encoder: Encoder, value: PropertiesJsonModel) {
        val writer = encoder.beginStructure(descriptor)
        val childSerializers = PropertiesJsonModel.serializers

        // Visibility is written when it differs from Visibility.Default or the format encodes
        // defaults. The unchecked cast assumes slot 0 holds the Visibility serializer.
        if (writer.shouldEncodeElementDefault(descriptor, 0) || value.visibility != Visibility.Default) {
            @Suppress("UNCHECKED_CAST")
            writer.encodeSerializableElement(
                descriptor,
                0,
                childSerializers[0] as KSerializer<Visibility>,
                value.visibility,
            )
        }
        // Each nullable field is written only when it is non-null or defaults are requested. A
        // model with every field at its default therefore encodes as an empty object.
        if (writer.shouldEncodeElementDefault(descriptor, 1) || value.backgroundGradient != null) {
            writer.encodeNullableSerializableElement(
                descriptor,
                1,
                BackgroundGradientSerializer,
                value.backgroundGradient,
            )
        }
        if (writer.shouldEncodeElementDefault(descriptor, 2) || value.backgroundColor != null) {
            writer.encodeNullableSerializableElement(
                descriptor,
                2,
                StringSerializer,
                value.backgroundColor,
            )
        }
        if (writer.shouldEncodeElementDefault(descriptor, 3) || value.corners != null) {
            writer.encodeNullableSerializableElement(
                descriptor,
                3,
                CornersSerializer,
                value.corners,
            )
        }
        // Paddings is delegated to InnerPaddingsSerializer, which in turn drops any zero sides.
        if (writer.shouldEncodeElementDefault(descriptor, 4) || value.paddings != null) {
            writer.encodeNullableSerializableElement(
                descriptor,
                4,
                InnerPaddingsSerializer,
                value.paddings,
            )
        }

        writer.endStructure(descriptor)
    }

    /**
     * The model has no type parameters, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
