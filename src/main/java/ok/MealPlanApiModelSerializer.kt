/*
 * Converts MealPlanApiModel to and from a structure with a single required element, segments,
 * whose contents MealPlanSegmentsApiModelSerializer handles. Deserialize loops over the indexes
 * the decoder reports, records a read segments element as bit 1, and passes the mask and value to
 * MealPlanApiModel's constructor. Serialize writes that one element.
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
import ok.MealPlanApiModel.MealPlanSegmentsApiModel

public object MealPlanApiModelSerializer : GeneratedSerializer<MealPlanApiModel> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("app.sylalio.feature.meal.plan.api.model.MealPlanApiModel", this, 1).apply  {
        addElement("segments", false)
      }

  /**
   * Lists MealPlanSegmentsApiModelSerializer, the same object that deserialize and serialize use
   * for index 0.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    MealPlanSegmentsApiModelSerializer,
  )

  override fun deserialize(decoder: Decoder): MealPlanApiModel {
    val descriptor: SerialDescriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    // Elements are read through the decodeElementIndex loop below, whatever decodeSequentially
    // returns.
    composite.decodeSequentially()
    var segments: MealPlanSegmentsApiModel? = null
    var decodeElementIndex: Boolean = true
    // One bit per element that has been read
    var bits: Int = 0

    while (decodeElementIndex) {
      when (val index = composite.decodeElementIndex(descriptor)) {
        -1 -> decodeElementIndex = false

        0 -> {
          // A repeated segments key passes the earlier value back to the decoder as the previous
          // value.
          segments = composite.decodeSerializableElement(descriptor, 0, MealPlanSegmentsApiModelSerializer, segments) as MealPlanSegmentsApiModel
          bits = bits or 1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // The mask is 1 when segments was read and 0 when the input had no such element.
    return MealPlanApiModel(bits, segments)
  }

  override fun serialize(encoder: Encoder, value: MealPlanApiModel) {
    val descriptor: SerialDescriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    composite.encodeSerializableElement(descriptor, 0, MealPlanSegmentsApiModelSerializer, value.segments)
    composite.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
