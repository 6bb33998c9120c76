/*
 * Converts RequestRestorePasswordApiModel to and from a structure with one required string
 * element, email, at index 0. deserialize loops over decodeElementIndex until it returns -1
 * (decoding done), setting bit 1 of a mask when email is read. It hands mask and value to the
 * model's mask constructor, which throws a missing-field exception if the bit is absent, and any
 * other index throws UnknownFieldException. serialize writes email at index 0 between
 * beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package password

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object RequestRestorePasswordApiModelSerializer : GeneratedSerializer<RequestRestorePasswordApiModel> {
	override val descriptor: SerialDescriptor

	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(String.serializer())
	}

	override fun deserialize(decoder: Decoder): RequestRestorePasswordApiModel {
		val descriptor: SerialDescriptor = this.descriptor
		val input: CompositeDecoder = decoder.beginStructure(descriptor)
		// The result is discarded, so the index loop below always runs and accepts fields in any
		// order.
		input.decodeSequentially()
		var complete = true
		var i = 0
		var position: String? = null
		while (complete) {
			val index: Int = input.decodeElementIndex(descriptor)
			if (index != -1) {
				if (index == 0) {
					position = input.decodeStringElement(descriptor, 0)
					i = i or 1
				} else {
					throw UnknownFieldException(index)
				}
			} else {
				complete = false
			}
		}
		// Pairs with beginStructure and runs only after the loop has seen -1.
		input.endStructure(descriptor)
		return RequestRestorePasswordApiModel(i, position)
	}

	override fun serialize(encoder: Encoder, value: RequestRestorePasswordApiModel) {
		val suspendImpl: SerialDescriptor = descriptor
		val outputSuspendImpl: CompositeEncoder = encoder.beginStructure(suspendImpl)
		outputSuspendImpl.encodeStringElement(suspendImpl, 0, value.email)
		outputSuspendImpl.endStructure(suspendImpl)
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> {
		return super.typeParametersSerializers()
	}

	init {
		val ikSwitchGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
			"app.sylalio.feature.password.api.model.RequestRestorePasswordApiModel",
			this,
			1
		)
		// false marks email as required, matching the mask check in the model.
		ikSwitchGeneratedSerialDescriptor.addElement("email", false)
		descriptor = ikSwitchGeneratedSerialDescriptor
	}
}
