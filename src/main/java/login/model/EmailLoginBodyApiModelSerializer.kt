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
internal object EmailLoginBodyApiModelSerializer : GeneratedSerializer<EmailLoginBodyApiModel> {
  /**
   * Describes two elements in index order, email at 0 and password at 1; false marks each as not
   * optional.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "app.sylalio.feature.login.api.model.EmailLoginBodyApiModel", this, 2
  ).apply {
    addElement("email", false)
    addElement("password", false)
  }

  /**
   * One serializer per element, in the same index order as the descriptor.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(),
      String.serializer()
  )

  override fun deserialize(decoder: Decoder): EmailLoginBodyApiModel {
    val descriptor = descriptor
    // Each bit records one element read: 0x1 for email, 0x2 for password.
    var bitmask0 = 0
    var local0: String? = null
    var local1: String? = null
    val input = decoder.beginStructure(descriptor)
    // The answer is not used: elements are always read by index.
    input.decodeSequentially()
    loop@while (true) {
      // Indexes may arrive in any order; a repeated index overwrites the earlier value, and any
      // index other than 0 or 1 throws.
      when (val index = input.decodeElementIndex(descriptor)) {
        DECODE_DONE -> break@loop
        0 -> {
          local0 = input.decodeStringElement(descriptor, 0)
          bitmask0 = bitmask0 or 0x1
        }

        1 -> {
          local1 = input.decodeStringElement(descriptor, 1)
          bitmask0 = bitmask0 or 0x2
        }

        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // A missing element leaves its local null and its bit clear; the constructor turns any mask
    // other than 3 into a missing-field error.
    return EmailLoginBodyApiModel(
        seen = bitmask0,
        email = local0,
        password = local1
    )
  }

  /**
   * Always writes both elements, email before password, matching the descriptor indexes.
   */
  override fun serialize(encoder: Encoder, `value`: EmailLoginBodyApiModel) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.email)
    output.encodeStringElement(descriptor, 1, value.password)
    output.endStructure(descriptor)
  }
}
