// Uses the serialization library's internal helpers in the same way as plugin-generated serializers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package login.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import authapi.AuthTokenApiModel
import authapi.AuthTokenApiModelSerializer
import login.model.ConfigWrapper as LoginResponseApiModel

@OptIn(InternalSerializationApi::class)
internal object LoginResponseApiModelSerializer : GeneratedSerializer<LoginResponseApiModel> {
  /**
   * Describes one element, token, at index 0, marked not optional by false.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "app.sylalio.feature.login.api.model.LoginResponseApiModel", this, 1
  ).apply {
    addElement("token", false)
  }

  /**
   * The token element uses its own nested serializer rather than a primitive one, so the token is
   * read and written as a nested structure.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      AuthTokenApiModelSerializer
  )

  override fun deserialize(decoder: Decoder): LoginResponseApiModel {
    val descriptor = descriptor
    // Bit 0x1 is set once the token has been read; it stays 0 if the input has no token element.
    var bitmask0 = 0
    var local0: AuthTokenApiModel? = null
    val input = decoder.beginStructure(descriptor)
    // The answer is not used: elements are always read by index.
    input.decodeSequentially()
    loop@while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        DECODE_DONE -> break@loop
        0 -> {
          // The prior value is passed as previousValue, which is null on the first read; a decoder
          // may use it when index 0 appears more than once.
          local0 = input.decodeSerializableElement(descriptor, 0,
              AuthTokenApiModelSerializer, local0)
          bitmask0 = bitmask0 or 0x1
        }

        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // Hands the raw mask and the possibly null token to the aliased type's two-argument
    // constructor; nothing here checks whether the token was read.
    return LoginResponseApiModel(
        bitmask0,
        local0
    )
  }

  override fun serialize(encoder: Encoder, `value`: LoginResponseApiModel) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    // Writes the token through the same nested serializer used for reading, so the encoded shape
    // matches what deserialize expects.
    output.encodeSerializableElement(descriptor, 0, AuthTokenApiModelSerializer,
        value.token)
    output.endStructure(descriptor)
  }
}
