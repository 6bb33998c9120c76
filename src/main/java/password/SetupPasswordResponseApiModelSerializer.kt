/*
 * Converts SetupPasswordResponseApiModel to and from a structure with one element, token, at index
 * 0, whose content is a nested AuthTokenApiModel handled by AuthTokenApiModelSerializer.
 * deserialize reads indices until -1, decodes the token when index 0 appears and sets bit 1 of a
 * mask. It then passes mask and token, possibly still null, to the model's two-argument
 * constructor; any other index throws UnknownFieldException. serialize writes the token through
 * the same child serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package password

import authapi.AuthTokenApiModel
import authapi.AuthTokenApiModelSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SetupPasswordResponseApiModelSerializer : GeneratedSerializer<SetupPasswordResponseApiModel> {
	/**
	 * Typed as PluginGeneratedSerialDescriptor rather than SerialDescriptor, so callers see its
	 * concrete type.
	 */
	override val descriptor: PluginGeneratedSerialDescriptor

	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(AuthTokenApiModelSerializer)
	}

	override fun deserialize(decoder: Decoder): SetupPasswordResponseApiModel {
		val descriptor: SerialDescriptor = this.descriptor
		val input: CompositeDecoder = decoder.beginStructure(descriptor)
		// The result is ignored, so decoding always goes through the index loop.
		input.decodeSequentially()
		var complete = true
		var i = 0
		var obj: AuthTokenApiModel? = null
		while (complete) {
			val index: Int = input.decodeElementIndex(descriptor)
			if (index != -1) {
				if (index == 0) {
					val tokenSerializer: KSerializer<AuthTokenApiModel> = AuthTokenApiModelSerializer
					// obj is passed as the previous value, which is null on the first read of
					// token.
					obj = input.decodeSerializableElement(descriptor, 0, tokenSerializer, obj)
					i = i or 1
				} else {
					throw UnknownFieldException(index)
				}
			} else {
				complete = false
			}
		}
		input.endStructure(descriptor)
		return SetupPasswordResponseApiModel(i, obj)
	}

	override fun serialize(encoder: Encoder, value: SetupPasswordResponseApiModel) {
		val suspendImpl: SerialDescriptor = descriptor
		val outputSuspendImpl: CompositeEncoder = encoder.beginStructure(suspendImpl)
		val tokenSerializer: KSerializer<AuthTokenApiModel> = AuthTokenApiModelSerializer
		val token: AuthTokenApiModel = value.token
		outputSuspendImpl.encodeSerializableElement(suspendImpl, 0, tokenSerializer, token)
		outputSuspendImpl.endStructure(suspendImpl)
	}

	override fun typeParametersSerializers(): Array<KSerializer<*>> {
		return super.typeParametersSerializers()
	}

	init {
		val ikSwitchGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
			"app.sylalio.feature.password.api.model.SetupPasswordResponseApiModel",
			this,
			1
		)
		// false marks token as not optional, so the descriptor reports it as required.
		ikSwitchGeneratedSerialDescriptor.addElement("token", false)
		descriptor = ikSwitchGeneratedSerialDescriptor
	}
}
