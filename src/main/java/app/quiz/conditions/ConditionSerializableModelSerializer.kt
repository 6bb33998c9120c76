/*
 * Converts ConditionSerializableModel to and from a structure of three required strings: id at
 * index 0, name at 1 and quizId at 2. The addElement order in init sets those indices, and
 * childSerializers, deserialize and serialize all reuse them, so the four must change together.
 * The file-level suppress and opt-in allow use of kotlinx.serialization internals such as
 * PluginGeneratedSerialDescriptor.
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

object ConditionSerializableModelSerializer : GeneratedSerializer<ConditionSerializableModel> {

	override val descriptor: SerialDescriptor

	init {
		// Formats see this serial name rather than the Kotlin class name, and the count 3 must
		// match the number of addElement calls below.
		val _descriptor = PluginGeneratedSerialDescriptor("apps.amo.quiz.feature.serialization.impl.models.conditions.ConditionSerializableModel", this, 3)
		_descriptor.addElement("id", false)
		_descriptor.addElement("name", false)
		_descriptor.addElement("quizId", false)
		descriptor = _descriptor
	}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(StringSerializer, StringSerializer, StringSerializer)

	override fun deserialize(decoder: Decoder): ConditionSerializableModel {
		val _descriptor = descriptor
		val _decoder = decoder.beginStructure(_descriptor)
		var _bitField = 0
		var _id: String? = null
		var _name: String? = null
		var _quizId: String? = null
		var _done = false
		// The result is not used; elements are always read by index.
		_decoder.decodeSequentially()
		// Keys may come in any order. Each index stores its string and sets its own bit, and a
		// repeated key just overwrites the earlier value.
		while (!_done) {
			val index = _decoder.decodeElementIndex(_descriptor)
			when (index) {
				CompositeDecoder.DECODE_DONE -> _done = true
				0 -> {
					_id = _decoder.decodeStringElement(_descriptor, 0)
					_bitField = _bitField or 1
				}
				1 -> {
					_name = _decoder.decodeStringElement(_descriptor, 1)
					_bitField = _bitField or 2
				}
				2 -> {
					_quizId = _decoder.decodeStringElement(_descriptor, 2)
					_bitField = _bitField or 4
				}
				else -> throw UnknownFieldException(index)
			}
		}
		_decoder.endStructure(_descriptor)
		// Example: input with only id and quizId gives bits 1 or 4 = 5, which fails against 7 and
		// reports name as missing. Once this check passes, the !! below cannot throw.
		if (7 != (_bitField and 7)) throwMissingFieldException(_bitField, 7, _descriptor)
		return ConditionSerializableModel(
			_id!!,
			_name!!,
			_quizId!!,
		)
	}

	override fun serialize(encoder: Encoder, `value`: ConditionSerializableModel) {
		val _descriptor = descriptor
		val _encoder = encoder.beginStructure(_descriptor)
		_encoder.encodeStringElement(_descriptor, 0, value.id)
		_encoder.encodeStringElement(_descriptor, 1, value.name)
		_encoder.encodeStringElement(_descriptor, 2, value.quizId)
		_encoder.endStructure(_descriptor)

	}
}
