/*
 * Reads and writes TextFieldSerializableModel as an eleven-element structure named "TextField".
 * The descriptor fixes each element's index, and childSerializers, deserialize and serialize use
 * the same index for the same field. Four elements are optional. Placeholder, label and caption
 * stay null when absent and are written only when non-null, while customUserProperties becomes an
 * empty list when absent and is written only when non-empty. The analytics and
 * customUserProperties serializers come from TextFieldSerializableModel.serializers at slots 8 and
 * 10.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.content.serializable

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import app.content.properties.PaddingSerializableModel as Paddings
import app.content.properties.SizeSerializableModel as SizeModel
import app.content.properties.PaddingsSerializer
import app.content.properties.SizeSerializer
import app.quiz.conditions.ConditionSerializableModel
import app.quiz.conditions.ConditionSerializableModelSerializer
import analytics.model.CustomUserPropertyModel as CustomUserProperty
import analytics.model.Alignment

public object TextFieldSerializer : GeneratedSerializer<TextFieldSerializableModel> {
    /**
     * The count 11 must match the number of addElement calls. The optional flags here decide which
     * bits deserialize leaves out of its required mask.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "TextField",
        this,
        11
    ).also {
        it.addElement("id", isOptional = false)
        it.addElement("systemName", isOptional = false)
        it.addElement("placeholder", isOptional = true)
        it.addElement("label", isOptional = true)
        it.addElement("caption", isOptional = true)
        it.addElement("size", isOptional = false)
        it.addElement("paddings", isOptional = false)
        it.addElement("condition", isOptional = false)
        it.addElement("analytics", isOptional = false)
        it.addElement("userPropertyName", isOptional = false)
        it.addElement("customUserProperties", isOptional = true)
    }

    /**
     * Returns one serializer per index in descriptor order. Slots 2 to 4 share
     * ColorSerializer.nullable, and slot 8 wraps the model's slot 8 serializer as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val analyticsSerializer = TextFieldSerializableModel.serializers[8] as KSerializer<Alignment>
        // Throws NullPointerException if slot 10 of the model's serializers array is null.
        val customUserPropertiesSerializer = TextFieldSerializableModel.serializers[10]!!

        return arrayOf(
            StringSerializer,
            StringSerializer.nullable,
            ColorSerializer.nullable,
            ColorSerializer.nullable,
            ColorSerializer.nullable,
            SizeSerializer,
            PaddingsSerializer,
            ConditionSerializableModelSerializer.nullable,
            analyticsSerializer.nullable,
            StringSerializer.nullable,
            customUserPropertiesSerializer
        )
    }

    override fun deserialize(decoder: Decoder): TextFieldSerializableModel {
        val serializers = TextFieldSerializableModel.serializers
        return decoder.decodeStructure(descriptor) {
            var id: String? = null
            var systemName: String? = null
            var placeholder: TextValueSerializableModel? = null
            var label: TextValueSerializableModel? = null
            var caption: TextValueSerializableModel? = null
            var size: SizeModel? = null
            var paddings: Paddings? = null
            var condition: ConditionSerializableModel? = null
            var analytics: Alignment? = null
            var userPropertyName: String? = null
            var customUserProperties: List<CustomUserProperty>? = null
            // Bit i marks element i as read; for example, caption (index 4) sets 0x10 and
            // customUserProperties (index 10) sets 0x400.
            var seen = 0

            // the result is not used: elements are always read by index
            decodeSequentially()
            // Elements may come in any order. A repeated element overwrites the earlier value,
            // which is passed in as the previous value, and the loop stops at DECODE_DONE.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> { id = decodeStringElement(descriptor, 0); seen = seen or 0x1 }
                    1 -> { systemName = decodeNullableSerializableElement(descriptor, 1, StringSerializer, systemName); seen = seen or 0x2 }
                    2 -> { placeholder = decodeNullableSerializableElement(descriptor, 2, ColorSerializer, placeholder); seen = seen or 0x4 }
                    3 -> { label = decodeNullableSerializableElement(descriptor, 3, ColorSerializer, label); seen = seen or 0x8 }
                    4 -> { caption = decodeNullableSerializableElement(descriptor, 4, ColorSerializer, caption); seen = seen or 0x10 }
                    5 -> { size = decodeSerializableElement(descriptor, 5, SizeSerializer, size); seen = seen or 0x20 }
                    6 -> { paddings = decodeSerializableElement(descriptor, 6, PaddingsSerializer, paddings); seen = seen or 0x40 }
                    7 -> { condition = decodeNullableSerializableElement(descriptor, 7, ConditionSerializableModelSerializer, condition); seen = seen or 0x80 }
                    // Index 8 reads through the model's slot 8 serializer with an unchecked cast,
                    // the same serializer that serialize uses.
                    8 -> { analytics = decodeNullableSerializableElement(descriptor, 8, serializers[8] as KSerializer<Alignment>, analytics); seen = seen or 0x100 }
                    9 -> { userPropertyName = decodeNullableSerializableElement(descriptor, 9, StringSerializer, userPropertyName); seen = seen or 0x200 }
                    10 -> { customUserProperties = decodeSerializableElement(descriptor, 10, serializers[10] as KSerializer<List<CustomUserProperty>>, customUserProperties); seen = seen or 0x400 }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            // every element without a default value is required
            if ((seen and 0x3e3) != 0x3e3) {
                throwMissingFieldException(seen, 0x3e3, descriptor)
            }
            // The !! on id, size and paddings cannot fail once the mask check passes. Unread text
            // values stay null, and an absent list becomes emptyList.
            TextFieldSerializableModel(
                id = id!!,
                systemName = systemName,
                placeholder = placeholder,
                label = label,
                caption = caption,
                size = size!!,
                paddings = paddings!!,
                condition = condition,
                analytics = analytics,
                userPropertyName = userPropertyName,
                customUserProperties = customUserProperties ?: emptyList()
            )
        }
    }

    /**
     * Writes elements in index order: required ones every time, and nullable required ones even
     * when null.
     */
    override fun serialize(encoder: Encoder, value: TextFieldSerializableModel) {
        val serializers = TextFieldSerializableModel.serializers
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.systemName)
            // Optional elements 2 to 4 are skipped when null unless the encoder encodes defaults.
            // A null value therefore leaves its key out, and deserialize restores it as null.
            if (shouldEncodeElementDefault(descriptor, 2) || value.placeholder != null) {
                encodeNullableSerializableElement(descriptor, 2, ColorSerializer, value.placeholder)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.label != null) {
                encodeNullableSerializableElement(descriptor, 3, ColorSerializer, value.label)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.caption != null) {
                encodeNullableSerializableElement(descriptor, 4, ColorSerializer, value.caption)
            }
            encodeSerializableElement(descriptor, 5, SizeSerializer, value.size)
            encodeSerializableElement(descriptor, 6, PaddingsSerializer, value.paddings)
            encodeNullableSerializableElement(descriptor, 7, ConditionSerializableModelSerializer, value.condition)
            encodeNullableSerializableElement(descriptor, 8, serializers[8] as KSerializer<Alignment>, value.analytics)
            encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.userPropertyName)

            // List equality compares contents, so an empty list is left out unless defaults are
            // encoded.
            if (shouldEncodeElementDefault(descriptor, 10) ||
                value.customUserProperties != emptyList<CustomUserProperty>()) {
                encodeSerializableElement(descriptor, 10, serializers[10] as KSerializer<List<CustomUserProperty>>, value.customUserProperties)
            }
        }
    }

    /**
     * The model has no type parameters, so no serializers are returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
