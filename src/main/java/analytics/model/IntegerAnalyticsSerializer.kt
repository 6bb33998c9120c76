/*
 * Converts IntegerAnalyticsSerializableModel to and from a structure of two nullable names, a flag
 * and a list of integer-valued conditions. The descriptor name IntegerAnalytics tells this subtype
 * apart in the sealed Alignment serializer. deserialize gathers the elements into locals and
 * tracks the seen indices in a bit mask. The model constructor then enforces that every field was
 * present. serialize emits the same four indices in order and reuses the companion's list
 * serializer so both directions agree.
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

public object IntegerAnalyticsSerializer : GeneratedSerializer<IntegerAnalyticsSerializableModel> {
	/**
	 * Element names and positions here must match the when branches and the write order below.
	 */
	public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		"IntegerAnalytics",
		this,
		4
	).also {
		it.addElement("analyticsName", false)
		it.addElement("analyticsParamName", false)
		it.addElement("isConditional", false)
		it.addElement("conditions", false)
	}

	/**
	 * Index 3 is read from the companion with !!, so that array slot must never be null.
	 */
	public override fun childSerializers(): Array<KSerializer<*>> {
		val fieldSer = IntegerAnalyticsSerializableModel.fieldSerializers
		val str = String.serializer()
		return arrayOf(
			str.nullable,
			str.nullable,
			Boolean.serializer(),
			fieldSer[3]!!,
		)
	}

	/**
	 * Unknown indices throw UnknownFieldException. Any element that never arrives leaves its bit
	 * clear and its local at null or false.
	 */
	public override fun deserialize(decoder: Decoder): IntegerAnalyticsSerializableModel {
		var bits = 0
		var a: String? = null; var b: String? = null
		var c = false; var d: List<ConditionSerializableModel<*>>? = null
		val ser = IntegerAnalyticsSerializableModel.fieldSerializers
		val reader = decoder.beginStructure(descriptor)
		reader.decodeSequentially()
		var loop = true
		while (loop) {
			when (val idx = reader.decodeElementIndex(descriptor)) {
				// The bits follow field order: analyticsName 1, analyticsParamName 2,
				// isConditional 4 and conditions 8. Missing only the list gives 7, which fails the
				// check against 15.
				0 -> { a = reader.decodeNullableSerializableElement(descriptor, 0, String.serializer(), a); bits = bits or 1 }
				1 -> { b = reader.decodeNullableSerializableElement(descriptor, 1, String.serializer(), b); bits = bits or 2 }
				2 -> { c = reader.decodeBooleanElement(descriptor, 2); bits = bits or 4 }
				3 -> { d = reader.decodeSerializableElement(descriptor, 3, ser[3] as KSerializer<List<ConditionSerializableModel<*>>>, d); bits = bits or 8 }
				CompositeDecoder.DECODE_DONE -> loop = false
				else -> throw UnknownFieldException(idx)
			}
		}
		reader.endStructure(descriptor)
		// The constructor reports any field whose bit is still clear instead of building a partial
		// model.
		return IntegerAnalyticsSerializableModel(bits, a, b, c, d)
	}

	public override fun serialize(encoder: Encoder, value: IntegerAnalyticsSerializableModel) {
		val writer = encoder.beginStructure(descriptor)
		val s = String.serializer()
		writer.encodeNullableSerializableElement(descriptor, 0, s, value.analyticsName)
		writer.encodeNullableSerializableElement(descriptor, 1, s, value.analyticsParamName)
		writer.encodeBooleanElement(descriptor, 2, value.isConditional)
		// The cast matches the element type of the list built in the companion over
		// Int.serializer().
		writer.encodeSerializableElement(descriptor, 3, IntegerAnalyticsSerializableModel.fieldSerializers[3] as KSerializer<List<ConditionSerializableModel<*>>>, value.conditions)
		writer.endStructure(descriptor)
	}

	/**
	 * The model is not generic, so no type parameter serializers are reported.
	 */
	public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
