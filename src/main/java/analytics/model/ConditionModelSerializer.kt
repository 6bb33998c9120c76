/*
 * Reads and writes a ConditionSerializableModel whose conditionValue has a caller-chosen type. The
 * supplied element serializer handles that field, and fixed serializers handle the others.
 * Decoding collects each field into a local and records the fields it read as bits. It then passes
 * both to the model's secondary constructor, which rejects input that lacks any of the four
 * fields. Encoding writes all four fields in descriptor order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package analytics.model

import app.quiz.conditions.ConditionOperator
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

class ConditionModelSerializer<T> (
	private val typeSerial: KSerializer<T>,
) : GeneratedSerializer<ConditionSerializableModel<T>> {
	/**
	 * All four elements are marked non-optional, which matches the bit check that requires every
	 * index to be seen.
	 */
	public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		"apps.amo.quiz.feature.serialization.impl.models.analytics.AnalyticsConditionSerializableModel", this, 4
	).also {
		it.addElement("id", false)
		it.addElement("operator", false)
		it.addElement("conditionValue", false)
		it.addElement("resultValue", false)
	}

	/**
	 * Index 1 reuses the operator serializer from the companion, so the !! depends on that slot
	 * staying filled; the cast lets the type-specific serializer be wrapped as nullable.
	 */
	public override fun childSerializers(): Array<KSerializer<*>> {
		val fieldSer = ConditionSerializableModel.childSerializers
		val strSerial = String.serializer()
		return arrayOf(
			strSerial,
			fieldSer[1]!!,
			(typeSerial as KSerializer<Any>).nullable,
			strSerial.nullable,
		)
	}

	public override fun deserialize(decoder: Decoder): ConditionSerializableModel<T> {
		var bits = 0
		var idVal: String? = null; var opVal: ConditionOperator? = null
		var condVal: T? = null; var resVal: String? = null
		val ser = ConditionSerializableModel.childSerializers
		val reader = decoder.beginStructure(descriptor)
		reader.decodeSequentially()
		var loop = true
		while (loop) {
			when (val idx = reader.decodeElementIndex(descriptor)) {
				// Each branch sets one bit: id sets 1, operator 2, conditionValue 4 and
				// resultValue 8. Input holding only id and operator gives bits 3, which the
				// constructor reports as missing fields.
				0 -> { idVal = reader.decodeStringElement(descriptor, 0); bits = bits or 1 }
				1 -> { opVal = reader.decodeSerializableElement(descriptor, 1, ser[1] as KSerializer<ConditionOperator>, opVal); bits = bits or 2 }
				2 -> { condVal = reader.decodeNullableSerializableElement(descriptor, 2, typeSerial, condVal); bits = bits or 4 }
				3 -> { resVal = reader.decodeNullableSerializableElement(descriptor, 3, String.serializer(), resVal); bits = bits or 8 }
				CompositeDecoder.DECODE_DONE -> loop = false
				else -> throw UnknownFieldException(idx)
			}
		}
		reader.endStructure(descriptor)
		return ConditionSerializableModel(bits, idVal, opVal, condVal, resVal)
	}

	/**
	 * Writes indices 0 to 3 in order, the same indices that deserialize matches on.
	 */
	public override fun serialize(encoder: Encoder, value: ConditionSerializableModel<T>) {
		val writer = encoder.beginStructure(descriptor)
		writer.encodeStringElement(descriptor, 0, value.id)
		writer.encodeSerializableElement(descriptor, 1, ConditionSerializableModel.childSerializers[1] as KSerializer<ConditionOperator>, value.operator)
		writer.encodeNullableSerializableElement(descriptor, 2, typeSerial, value.conditionValue)
		writer.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.resultValue)
		writer.endStructure(descriptor)
	}

	/**
	 * Exposes the element serializer as this serializer's single type argument.
	 */
	public override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf(typeSerial)
}
