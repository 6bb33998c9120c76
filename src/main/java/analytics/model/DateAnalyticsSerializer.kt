/*
 * Encodes and decodes DateAnalyticsSerializableModel as a four-field structure. Its serial name,
 * DateAnalytics, also identifies this subtype inside the sealed Alignment serializer. Decoding
 * reads fields in whatever order the decoder reports and records each one as a bit. The model's
 * constructor then rejects input that is missing any field, and an unknown index throws. Encoding
 * writes the fields in a fixed order and takes the conditions list serializer from the model's
 * companion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package analytics.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object DateAnalyticsSerializer : GeneratedSerializer<DateAnalyticsSerializableModel> {
	public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		"DateAnalytics",
		this,
		4
	).also {
		it.addElement("analyticsName", false)
		it.addElement("analyticsParamName", false)
		it.addElement("isConditional", false)
		it.addElement("conditions", false)
	}

	/**
	 * The two names use nullable string serializers and the flag a plain Boolean; index 3 comes
	 * from fieldSerializers, and the !! relies on that slot being filled.
	 */
	public override fun childSerializers(): Array<KSerializer<*>> {
		val fieldSer = DateAnalyticsSerializableModel.fieldSerializers
		val str = String.serializer()
		return arrayOf(
			str.nullable,
			str.nullable,
			Boolean.serializer(),
			fieldSer[3]!!,
		)
	}

	/**
	 * The locals hold each field until DECODE_DONE, and bits records which indices arrived. For
	 * example, 1 or 2 or 4 or 8 gives 15 when all four are present.
	 */
	public override fun deserialize(decoder: Decoder): DateAnalyticsSerializableModel {
		var bits = 0
		var a: String? = null; var b: String? = null
		var c = false; var d: List<ConditionSerializableModel<*>>? = null
		val ser = DateAnalyticsSerializableModel.fieldSerializers
		val reader = decoder.beginStructure(descriptor)
		reader.decodeSequentially()
		var loop = true
		while (loop) {
			when (val idx = reader.decodeElementIndex(descriptor)) {
				0 -> { a = reader.decodeNullableSerializableElement(descriptor, 0, String.serializer(), a); bits = bits or 1 }
				1 -> { b = reader.decodeNullableSerializableElement(descriptor, 1, String.serializer(), b); bits = bits or 2 }
				2 -> { c = reader.decodeBooleanElement(descriptor, 2); bits = bits or 4 }
				3 -> { d = reader.decodeSerializableElement(descriptor, 3, ser[3] as KSerializer<List<ConditionSerializableModel<*>>>, d); bits = bits or 8 }
				CompositeDecoder.DECODE_DONE -> loop = false
				else -> throw UnknownFieldException(idx)
			}
		}
		reader.endStructure(descriptor)
		// The constructor throws unless bits is 15, then builds the model from the locals.
		return DateAnalyticsSerializableModel(bits, a, b, c, d)
	}

	public override fun serialize(encoder: Encoder, value: DateAnalyticsSerializableModel) {
		val writer = encoder.beginStructure(descriptor)
		val s = String.serializer()
		writer.encodeNullableSerializableElement(descriptor, 0, s, value.analyticsName)
		writer.encodeNullableSerializableElement(descriptor, 1, s, value.analyticsParamName)
		writer.encodeBooleanElement(descriptor, 2, value.isConditional)
		// Uses the same companion serializer as decoding, so condition dates are written in
		// ISO-8601 form.
		writer.encodeSerializableElement(descriptor, 3, DateAnalyticsSerializableModel.fieldSerializers[3] as KSerializer<List<ConditionSerializableModel<*>>>, value.conditions)
		writer.endStructure(descriptor)
	}

	/**
	 * Empty because this model declares no type parameters.
	 */
	public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
