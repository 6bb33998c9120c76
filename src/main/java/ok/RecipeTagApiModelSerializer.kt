/*
 * Converts RecipeTagApiModel to and from a structure of two required strings, with icon at index 0
 * and text at index 1. Deserialize reads them with decodeStringElement in whatever order the
 * decoder gives, marks icon as bit 1 and text as bit 2, and passes the mask to RecipeTagApiModel's
 * constructor, which throws unless both bits are set. Serialize writes icon, then text.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package ok

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object RecipeTagApiModelSerializer : GeneratedSerializer<RecipeTagApiModel> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("app.sylalio.feature.meal.plan.api.model.RecipeTagApiModel", this, 2).apply  {
        addElement("icon", false)
        addElement("text", false)
      }

  /**
   * Both entries are StringSerializer, matching the string calls used for indexes 0 and 1.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    StringSerializer,
    StringSerializer,
  )

  override fun deserialize(decoder: Decoder): RecipeTagApiModel {
    val descriptor: SerialDescriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    composite.decodeSequentially()
    var icon: String? = null
    var text: String? = null
    var decodeElementIndex: Boolean = true
    // One bit per element that has been read
    var bits: Int = 0

    while (decodeElementIndex) {
      // Index -1 ends the loop, and any unlisted index throws UnknownFieldException.
      when (val index = composite.decodeElementIndex(descriptor)) {
        -1 -> decodeElementIndex = false

        0 -> {
          icon = composite.decodeStringElement(descriptor, 0)
          bits = bits or 1
        }
        1 -> {
          // A repeated key overwrites the earlier string and leaves the mask unchanged.
          text = composite.decodeStringElement(descriptor, 1)
          bits = bits or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // With both keys the mask is 3, while missing text leaves 1, which the constructor rejects.
    return RecipeTagApiModel(bits, icon, text)
  }

  override fun serialize(encoder: Encoder, value: RecipeTagApiModel) {
    val descriptor: SerialDescriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.icon)
    composite.encodeStringElement(descriptor, 1, value.text)
    composite.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
