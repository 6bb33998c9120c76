/*
 * Converts MealPlanSegmentsApiModel, the class nested in MealPlanApiModel, to and from a structure
 * of four required list elements named SEGMENT_1 to SEGMENT_4. Every element's serializer is taken
 * by index from MealPlanSegmentsApiModel.childSerializers, so childSerializers, deserialize and
 * serialize all draw on one array. Deserialize fills four local lists in whatever order the
 * decoder reports them, records each in a bit mask, and passes both to the model's constructor.
 * Serialize writes segment1 to segment4 under indexes 0 to 3.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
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
import ok.MealPlanApiModel.MealPlanSegmentsApiModel

public object MealPlanSegmentsApiModelSerializer : GeneratedSerializer<MealPlanApiModel.MealPlanSegmentsApiModel> {
  /**
   * The element names are the keys in the encoded form, while the model's properties are segment1
   * to segment4, so index n here pairs with segment n+1.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("app.sylalio.feature.meal.plan.api.model.MealPlanApiModel.MealPlanSegmentsApiModel", this, 4).apply  {
        addElement("SEGMENT_1", false)
        addElement("SEGMENT_2", false)
        addElement("SEGMENT_3", false)
        addElement("SEGMENT_4", false)
      }

  override fun childSerializers(): Array<KSerializer<*>> {
    // Copies the four entries into a new array rather than returning the shared one.
    val serializers: Array<KSerializer<*>> = MealPlanSegmentsApiModel.childSerializers
    return arrayOf(
      serializers[0],
      serializers[1],
      serializers[2],
      serializers[3],
    )
  }

  override fun deserialize(decoder: Decoder): MealPlanApiModel.MealPlanSegmentsApiModel {
    val descriptor: SerialDescriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    val serializers: Array<KSerializer<*>> = MealPlanSegmentsApiModel.childSerializers
    composite.decodeSequentially()
    var list: List<*>? = null
    var list2: List<*>? = null
    var list3: List<*>? = null
    var list4: List<*>? = null
    var decodeElementIndex: Boolean = true
    // One bit per element that has been read
    var bits: Int = 0

    while (decodeElementIndex) {
      when (val index = composite.decodeElementIndex(descriptor)) {
        -1 -> decodeElementIndex = false

        0 -> {
          // Earlier list values are passed back as the previous value, so a repeated key hands
          // them to the element serializer's decoding.
          list = composite.decodeSerializableElement(descriptor, 0, serializers[0], list) as List<*>
          bits = bits or 1
        }
        1 -> {
          list2 = composite.decodeSerializableElement(descriptor, 1, serializers[1], list2) as List<*>
          bits = bits or 2
        }
        2 -> {
          list3 = composite.decodeSerializableElement(descriptor, 2, serializers[2], list3) as List<*>
          bits = bits or 4
        }
        3 -> {
          list4 = composite.decodeSerializableElement(descriptor, 3, serializers[3], list4) as List<*>
          bits = bits or 8
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // For example, input holding only SEGMENT_1 and SEGMENT_3 gives the mask 1 or 4 = 5, with
    // list2 and list4 still null; all four keys give 15.
    return MealPlanSegmentsApiModel(bits, list, list2, list3, list4)
  }

  override fun serialize(encoder: Encoder, value: MealPlanApiModel.MealPlanSegmentsApiModel) {
    val descriptor: SerialDescriptor = descriptor
    val serializers: Array<KSerializer<*>> = MealPlanSegmentsApiModel.childSerializers
    val composite = encoder.beginStructure(descriptor)
    // Each list is written even when empty, since no element is optional and no default check is
    // made.
    composite.encodeSerializableElement(descriptor, 0, serializers[0] as KSerializer<Any?>, value.segment1)
    composite.encodeSerializableElement(descriptor, 1, serializers[1] as KSerializer<Any?>, value.segment2)
    composite.encodeSerializableElement(descriptor, 2, serializers[2] as KSerializer<Any?>, value.segment3)
    composite.encodeSerializableElement(descriptor, 3, serializers[3] as KSerializer<Any?>, value.segment4)
    composite.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
