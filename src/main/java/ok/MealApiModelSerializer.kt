/*
 * Converts MealApiModel to and from a two-element structure, with mealTime at index 0 and recipe
 * at index 1. The descriptor fixes the names and indexes that deserialize, serialize and
 * childSerializers share. Deserialize takes elements in whatever order the decoder reports them,
 * marks each one in a bit mask, and passes the mask and values to MealApiModel's constructor.
 * Serialize writes both elements in index order.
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

/**
 * There are two required elements. Index 0 uses the model's shared serializer and index 1 uses
 * RecipeApiModel.serializer() directly.
 */
public object MealApiModelSerializer : GeneratedSerializer<MealApiModel> {
  /**
   * The count 2 must equal the number of addElement calls, and false marks each element as
   * required.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("app.sylalio.feature.meal.plan.api.model.MealApiModel", this, 2).apply  {
        addElement("mealTime", false)
        addElement("recipe", false)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    MealApiModel.childSerializers[0],
    RecipeApiModel.serializer(),
  )

  override fun deserialize(decoder: Decoder): MealApiModel {
    val descriptor: SerialDescriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    val serializers: Array<KSerializer<*>> = MealApiModel.childSerializers
    // Reading always goes through the index loop below, whatever decodeSequentially returns.
    composite.decodeSequentially()
    var mealTime: MealTimeApiModel? = null
    var recipe: RecipeApiModel? = null
    var decodeElementIndex: Boolean = true
    // One bit per element that has been read
    var bits: Int = 0

    while (decodeElementIndex) {
      // Index -1 ends the object, and any unlisted index throws, such as one a format reports for
      // an unknown key.
      when (val index = composite.decodeElementIndex(descriptor)) {
        -1 -> decodeElementIndex = false

        0 -> {
          // For a repeated key, the value read so far is passed back to the decoder as the
          // previous value.
          mealTime = composite.decodeSerializableElement(descriptor, 0, serializers[0], mealTime) as MealTimeApiModel
          bits = bits or 1
        }
        1 -> {
          recipe = composite.decodeSerializableElement(descriptor, 1, RecipeApiModel.serializer(), recipe) as RecipeApiModel
          bits = bits or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // With both elements read the mask is 1 or 2 = 3, while a missing recipe leaves 1 and recipe
    // still null.
    return MealApiModel(bits, mealTime, recipe)
  }

  override fun serialize(encoder: Encoder, value: MealApiModel) {
    val descriptor: SerialDescriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    // The cast lets the star-typed shared serializer accept value.mealTime.
    composite.encodeSerializableElement(descriptor, 0, MealApiModel.childSerializers[0] as KSerializer<Any?>, value.mealTime)
    composite.encodeSerializableElement(descriptor, 1, RecipeApiModel.serializer(), value.recipe)
    composite.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
