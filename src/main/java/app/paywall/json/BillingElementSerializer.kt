/*
 * Converts a billing element JSON object to and from BillingElementJsonModel using six keys at
 * fixed indices 0 to 5. Decoding loops over the keys the decoder reports and stores each in a
 * nullable local. It then checks that firstPart arrived and builds the model, leaving the other
 * five fields null when their keys are absent. Encoding writes the keys in index order, always
 * includes firstPart, and leaves out any null optional value unless the encoder asks for defaults.
 * The caption key is handled by BadgeSerializer, and both part keys by
 * BillingPartJsonModelSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.paywall.json

import app.layout.CornersJsonModel
import app.layout.CornersSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object BillingElementSerializer : GeneratedSerializer<BillingElementJsonModel> {
    /**
     * The serial name is the qualified string below. The element count, 6, must match the number
     * of addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "apps.amo.paywall.feature.serialization.impl.model.elements.BillingElementJsonModel",
            this,
            6
        ).apply {
            addElement("backgroundColor", true)
            addElement("strokeColor", true)
            addElement("corners", true)
            addElement("caption", true)
            // firstPart alone is added with false, so it is the only key the input must contain.
            addElement("firstPart", false)
            addElement("secondPart", true)
        }

    /**
     * Gives the serializer for each index in descriptor order. Every entry except firstPart is
     * wrapped with nullable, matching the optional keys.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            CornersSerializer.nullable,
            BadgeSerializer.nullable,
            BillingPartJsonModelSerializer,
            BillingPartJsonModelSerializer.nullable
        )

    override fun deserialize(decoder: Decoder): BillingElementJsonModel {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)

        var backgroundColor: String? = null
        var strokeColor: String? = null
        var corners: CornersJsonModel? = null
        var caption: BadgeJsonModel? = null
        var firstPart: BillingPartJsonModel? = null
        var secondPart: BillingPartJsonModel? = null

        decodeSequentiallyLoop@ while (true) {
            // Returns the index of the next key in the input, which may come in any order, or
            // DECODE_DONE when the object is finished.
            val index = compositeDecoder.decodeElementIndex(descriptor)

            when (index) {
                0 -> {
                    backgroundColor = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), backgroundColor)
                }
                1 -> {
                    strokeColor = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), strokeColor)
                }
                CompositeDecoder.DECODE_DONE -> break@decodeSequentiallyLoop
                // A key not in the descriptor, reported as UNKNOWN_NAME, stops decoding with
                // UnknownFieldException.
                CompositeDecoder.UNKNOWN_NAME -> throw UnknownFieldException(index)
                2 -> {
                    corners = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, CornersSerializer, corners)
                }
                3 -> {
                    // The nested badge is decoded by BadgeSerializer, so a badge that lacks
                    // textField raises MissingFieldException from inside this call.
                    caption = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, BadgeSerializer, caption)
                }
                4 -> {
                    firstPart = compositeDecoder.decodeSerializableElement(descriptor, 4, BillingPartJsonModelSerializer, firstPart)
                }
                5 -> {
                    secondPart = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, BillingPartJsonModelSerializer, secondPart)
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure must follow the loop and come before the model is built; it closes the
        // object the decoder opened in beginStructure.
        compositeDecoder.endStructure(descriptor)

        // If the input lacked firstPart, the local is still null and MissingFieldException names
        // firstPart. An object holding just firstPart gives a model with every other field null.
        return BillingElementJsonModel(
            backgroundColor = backgroundColor,
            strokeColor = strokeColor,
            corners = corners,
            caption = caption,
            firstPart = firstPart ?: throw MissingFieldException("firstPart", descriptor.serialName),
            secondPart = secondPart
        )
    }

    override fun serialize(encoder: Encoder, value: BillingElementJsonModel) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)

        // With defaults off, a null colour is not written at all rather than written as null. With
        // shouldEncodeElementDefault true, it is written even when null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.backgroundColor != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.backgroundColor)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.strokeColor != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.strokeColor)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.corners != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, CornersSerializer, value.corners)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.caption != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, BadgeSerializer, value.caption)
        }

        // firstPart is required, so it is written unconditionally, between caption and secondPart
        // to keep index order.
        compositeEncoder.encodeSerializableElement(descriptor, 4, BillingPartJsonModelSerializer, value.firstPart)

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.secondPart != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, BillingPartJsonModelSerializer, value.secondPart)
        }

        compositeEncoder.endStructure(descriptor)
    }
}
