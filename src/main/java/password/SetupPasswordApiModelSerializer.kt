/*
 * Converts SetupPasswordApiModel to and from a structure of two string elements, email and
 * password, for kotlinx.serialization. The init block builds the descriptor, and its element order
 * fixes the indexes that serialize writes and deserialize reads. deserialize loops over
 * decodeElementIndex until it returns -1, collecting each string and a mask of the elements seen,
 * then passes the mask and the values to the model's constructor.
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
object SetupPasswordApiModelSerializer : GeneratedSerializer<SetupPasswordApiModel> {
	/**
	 * Assigned once in init; serialize and deserialize both read it, so they depend on the two
	 * elements added there.
	 */
	override val descriptor: SerialDescriptor

	/**
	 * One String serializer per element, in descriptor order.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(String.serializer(), String.serializer())
	}

	/**
	 * Index 0 is email, kept in position, setting bit 1; index 1 is password, kept in reasons,
	 * setting bit 2; reading both gives 3.
	 */
	override fun deserialize(decoder: Decoder): SetupPasswordApiModel {
		val descriptor: SerialDescriptor = this.descriptor
		val input: CompositeDecoder = decoder.beginStructure(descriptor)
		// The returned flag is unused, so the loop below reads elements in whatever order the
		// input gives them.
		input.decodeSequentially()
		var complete = true
		// Mask of the elements read so far; for example, input holding only password leaves it at
		// 2.
		var i = 0
		var position: String? = null
		var reasons: String? = null
		while (complete) {
			val index: Int = input.decodeElementIndex(descriptor)
			// Every branch, including the end marker -1, yields position, so only the index 0
			// branch changes it.
			position = if (index != -1) {
				if (index == 0) {
					position = input.decodeStringElement(descriptor, 0)
					i = i or 1
					position
				} else if (index == 1) {
					reasons = input.decodeStringElement(descriptor, 1)
					i = i or 2
					position
				} else {
					throw UnknownFieldException(index)
				}
			} else {
				complete = false
				position
			}
		}
		// Reached only after -1 ends the loop; an UnknownFieldException skips it.
		input.endStructure(descriptor)
		// The constructor gets the mask with values that may still be null when an element was
		// missing.
		return SetupPasswordApiModel(i, position, reasons)
	}

	override fun serialize(encoder: Encoder, value: SetupPasswordApiModel) {
		val suspendImpl: SerialDescriptor = descriptor
		val outputSuspendImpl: CompositeEncoder = encoder.beginStructure(suspendImpl)
		// Elements are written in descriptor order, email at 0 and password at 1.
		outputSuspendImpl.encodeStringElement(suspendImpl, 0, value.email)
		outputSuspendImpl.encodeStringElement(suspendImpl, 1, value.password)
		outputSuspendImpl.endStructure(suspendImpl)
	}

	/**
	 * Returns the interface default because the model has no type parameters.
	 */
	override fun typeParametersSerializers(): Array<KSerializer<*>> {
		return super.typeParametersSerializers()
	}

	init {
		// The count of 2 must match the number of addElement calls below.
		val ikSwitchGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
			"app.sylalio.feature.password.api.model.SetupPasswordApiModel",
			this,
			2
		)
		// The order of these elements fixes index 0 for email and 1 for password.
		ikSwitchGeneratedSerialDescriptor.addElement("email", false)
		ikSwitchGeneratedSerialDescriptor.addElement("password", false)
		descriptor = ikSwitchGeneratedSerialDescriptor
	}
}
