// Uses the serialization library's internal helpers in the same way as plugin-generated serializers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package login.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object ThirdPartyLoginBodyApiModelSerializer :
    GeneratedSerializer<ThirdPartyLoginBodyApiModel> {
  /**
   * One element, token, at index 0; false marks it as not optional.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "app.sylalio.feature.login.api.model.ThirdPartyLoginBodyApiModel", this, 1
  ).apply {
    addElement("token", false)
  }

  /**
   * A single string serializer, matching the descriptor's only element.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer()
  )

  override fun deserialize(decoder: Decoder): ThirdPartyLoginBodyApiModel {
    val descriptor = descriptor
    // Bit 0x1 is set when the token is read; the constructor throws if the mask is still 0.
    var bitmask0 = 0
    var local0: String? = null
    val input = decoder.beginStructure(descriptor)
    // The answer is not used: elements are always read by index.
    input.decodeSequentially()
    loop@while (true) {
      // Index 0 is the only known element; a repeated 0 overwrites the earlier token, and any
      // other index the decoder reports throws rather than being skipped.
      when (val index = input.decodeElementIndex(descriptor)) {
        DECODE_DONE -> break@loop
        0 -> {
          local0 = input.decodeStringElement(descriptor, 0)
          bitmask0 = bitmask0 or 0x1
        }

        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // Passes the raw mask and possibly null token so the constructor decides whether the input was
    // complete.
    return ThirdPartyLoginBodyApiModel(
        seen = bitmask0,
        token = local0
    )
  }

  override fun serialize(encoder: Encoder, `value`: ThirdPartyLoginBodyApiModel) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    // The token is always written, so the output always holds the element the decoder requires.
    output.encodeStringElement(descriptor, 0, value.token)
    output.endStructure(descriptor)
  }
}
