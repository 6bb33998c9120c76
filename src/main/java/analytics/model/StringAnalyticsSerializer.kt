/*
 * Maps StringAnalyticsSerializableModel to a four-element structure named StringAnalytics, which
 * is also the subtype's name inside the sealed Alignment serializer. Decoding loops over the
 * element indices the decoder reports and stores each value along with its bit. It stops at
 * DECODE_DONE and lets the model constructor demand all four fields. Encoding writes every field
 * in index order and uses the companion's list serializer for conditions, the same one decoding
 * uses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package analytics.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object StringAnalyticsSerializer : GeneratedSerializer<StringAnalyticsSerializableModel> {
	/**
	 * Changing an element's position here requires the same change in childSerializers,
	 * deserialize and serialize.
	 */
	public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		"StringAnalytics",
		this,
		4
	).also {
		it.addElement("analyticsName", false)
		it.addElement("analyticsParamName", false)
		it.addElement("isConditional", false)
		it.addElement("conditions", false)
	}

	/**
	 * Returns the serializers in element order; slot 3 comes from the companion and is asserted
	 * non-null.
	 */
	public override fun childSerializers(): Array<KSerializer<*>> {
		val fieldSer = StringAnalyticsSerializableModel.fieldSerializers
		val str = String.serializer()
		return arrayOf(
			str.nullable,
			str.nullable,
			Boolean.serializer(),
			fieldSer[3]!!,
		)
	}

	/**
	 * The locals start empty. Each element that arrives fills its local and sets one bit in the
	 * mask.
	 */
	public override fun deserialize(decoder: Decoder): StringAnalyticsSerializableModel {
		var bits = 0
		var a: String? = null; var b: String? = null
		var c = false; var d: List<ConditionSerializableModel<String>>? = null
		val ser = StringAnalyticsSerializableModel.fieldSerializers
		val reader = decoder.beginStructure(descriptor)
		reader.decodeSequentially()
		var loop = true
		while (loop) {
			when (val idx = reader.decodeElementIndex(descriptor)) {
				// The masks are 1, 2, 4 and 8 by index. For example, reading only analyticsName
				// and conditions gives 9, so the constructor reports analyticsParamName and
				// isConditional as missing.
				0 -> { a = reader.decodeNullableSerializableElement(descriptor, 0, String.serializer(), a); bits = bits or 1 }
				1 -> { b = reader.decodeNullableSerializableElement(descriptor, 1, String.serializer(), b); bits = bits or 2 }
				2 -> { c = reader.decodeBooleanElement(descriptor, 2); bits = bits or 4 }
				3 -> { d = reader.decodeSerializableElement(descriptor, 3, ser[3] as KSerializer<List<ConditionSerializableModel<String>>>, d); bits = bits or 8 }
				CompositeDecoder.DECODE_DONE -> loop = false
				else -> throw UnknownFieldException(idx)
			}
		}
		reader.endStructure(descriptor)
		// Construction goes through requireAllSeen, so the model is built only when bits equals
		// 15.
		return StringAnalyticsSerializableModel(bits, a, b, c, d)
	}

	public override fun serialize(encoder: Encoder, value: StringAnalyticsSerializableModel) {
		val writer = encoder.beginStructure(descriptor)
		val s = String.serializer()
		writer.encodeNullableSerializableElement(descriptor, 0, s, value.analyticsName)
		writer.encodeNullableSerializableElement(descriptor, 1, s, value.analyticsParamName)
		writer.encodeBooleanElement(descriptor, 2, value.isConditional)
		// Both directions use the companion list serializer, which keeps written and read
		// condition values as strings.
		writer.encodeSerializableElement(descriptor, 3, StringAnalyticsSerializableModel.fieldSerializers[3] as KSerializer<List<ConditionSerializableModel<String>>>, value.conditions)
		writer.endStructure(descriptor)
	}

	/**
	 * Returns nothing, since StringAnalyticsSerializableModel takes no type arguments.
	 */
	public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
