/*
 * Reads and writes StringConditionValueSerializable as three required string elements: id at index
 * 0, value at 1 and conditionId at 2. The descriptor from init, the childSerializers array and the
 * decode and encode paths share that order, so a field change must touch each of them. File-level
 * suppress and opt-in give access to the kotlinx.serialization internals it uses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.quiz.conditions

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object StringConditionValueSerializer : GeneratedSerializer<StringConditionValueSerializable> {

	override val descriptor: SerialDescriptor

	init {
		// StringConditionValue is the serial name formats record for this type. The 3 is the
		// element count declared before addElement fills it.
		val _descriptor = PluginGeneratedSerialDescriptor("StringConditionValue", this, 3)
		_descriptor.addElement("id", false)
		_descriptor.addElement("value", false)
		_descriptor.addElement("conditionId", false)
		descriptor = _descriptor
	}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(StringSerializer, StringSerializer, StringSerializer)

	override fun deserialize(decoder: Decoder): StringConditionValueSerializable {
		val _descriptor = descriptor
		val _decoder = decoder.beginStructure(_descriptor)
		var _bitField = 0
		var _id: String? = null
		var _value: String? = null
		var _conditionId: String? = null
		var _done = false
		// The result is not used; elements are always read by index.
		_decoder.decodeSequentially()
		// An index outside 0 to 2 that is not DECODE_DONE throws UnknownFieldException.
		while (!_done) {
			val index = _decoder.decodeElementIndex(_descriptor)
			when (index) {
				CompositeDecoder.DECODE_DONE -> _done = true
				0 -> {
					_id = _decoder.decodeStringElement(_descriptor, 0)
					_bitField = _bitField or 1
				}
				1 -> {
					_value = _decoder.decodeStringElement(_descriptor, 1)
					_bitField = _bitField or 2
				}
				2 -> {
					_conditionId = _decoder.decodeStringElement(_descriptor, 2)
					_bitField = _bitField or 4
				}
				else -> throw UnknownFieldException(index)
			}
		}
		_decoder.endStructure(_descriptor)
		// Example: id 1, value 2 and conditionId 4 together give 7. Any absent key leaves a lower
		// total and raises a missing-field error before the !! unwraps.
		if (7 != (_bitField and 7)) throwMissingFieldException(_bitField, 7, _descriptor)
		return StringConditionValueSerializable(
			_id!!,
			_value!!,
			_conditionId!!,
		)
	}

	/**
	 * Writes the elements unconditionally, in index order.
	 */
	override fun serialize(encoder: Encoder, `value`: StringConditionValueSerializable) {
		val _descriptor = descriptor
		val _encoder = encoder.beginStructure(_descriptor)
		_encoder.encodeStringElement(_descriptor, 0, value.id)
		_encoder.encodeStringElement(_descriptor, 1, value.value)
		_encoder.encodeStringElement(_descriptor, 2, value.conditionId)
		_encoder.endStructure(_descriptor)

	}
}
