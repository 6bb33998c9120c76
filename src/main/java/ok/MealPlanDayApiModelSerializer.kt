/*
 * Converts MealPlanDayApiModel to and from a six-element structure of meal style, meals, calories,
 * macronutrients, date and description, all required. Element serializers come from three places:
 * MealPlanDayApiModel.childSerializers for indexes 0 and 1, MacronutrientsApiModel.serializer()
 * for index 3, and the encoder's and decoder's own float and string methods for the rest.
 * Deserialize marks each element read as one bit, from 1 for mealStyle up to 32 for description,
 * and passes the mask with the values to the model's constructor in descriptor order.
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
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import mealplan.MealStyleApiModel

public object MealPlanDayApiModelSerializer : GeneratedSerializer<MealPlanDayApiModel> {
  /**
   * The names are added in index order, and deserialize, serialize and childSerializers all rely
   * on mealStyle being 0 through description being 5.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("app.sylalio.feature.meal.plan.api.model.MealPlanDayApiModel", this, 6).apply  {
        addElement("mealStyle", false)
        addElement("meals", false)
        addElement("calories", false)
        addElement("macronutrients", false)
        addElement("date", false)
        addElement("description", false)
      }

  /**
   * Index 2 is a raw float, index 3 uses MacronutrientsApiModel.serializer(), and indexes 4 and 5 are strings.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val serializers: Array<KSerializer<*>> = MealPlanDayApiModel.childSerializers
    return arrayOf(
      serializers[0],
      serializers[1],
      FloatSerializer,
      MacronutrientsApiModel.serializer(),
      StringSerializer,
      StringSerializer,
    )
  }

  override fun deserialize(decoder: Decoder): MealPlanDayApiModel {
    val descriptor: SerialDescriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    val serializers: Array<KSerializer<*>> = MealPlanDayApiModel.childSerializers
    // Reading always goes through the index loop below, whatever decodeSequentially returns.
    composite.decodeSequentially()
    // One bit per element that has been read
    var bits = 0
    var mealStyle: MealStyleApiModel? = null
    var meals: List<*>? = null
    var macronutrients: MacronutrientsApiModel? = null
    var date: String? = null
    var description: String? = null
    // Calories is a primitive float, so it starts at 0.0f rather than null, and only bit 4 tells
    // the constructor whether it was read.
    var calories = 0.0f

    // The labelled break on index -1 ends the loop, and an unlisted index throws
    // UnknownFieldException.
    loop@ while (true) {
      when (val index = composite.decodeElementIndex(descriptor)) {
        -1 -> break@loop

        0 -> {
          mealStyle = composite.decodeSerializableElement(descriptor, 0, serializers[0], mealStyle) as MealStyleApiModel
          bits = bits or 1
        }
        1 -> {
          meals = composite.decodeSerializableElement(descriptor, 1, serializers[1], meals) as List<*>
          bits = bits or 2
        }
        2 -> {
          // A repeated calories, date or description key simply overwrites the earlier value,
          // while the serializable elements receive theirs as the previous value.
          calories = composite.decodeFloatElement(descriptor, 2)
          bits = bits or 4
        }
        3 -> {
          macronutrients = composite.decodeSerializableElement(descriptor, 3, MacronutrientsApiModel.serializer(), macronutrients) as MacronutrientsApiModel
          bits = bits or 8
        }
        4 -> {
          date = composite.decodeStringElement(descriptor, 4)
          bits = bits or 16
        }
        5 -> {
          description = composite.decodeStringElement(descriptor, 5)
          bits = bits or 32
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // A full day yields 1+2+4+8+16+32 = 63, and a day without description yields 31.
    return MealPlanDayApiModel(bits, mealStyle, meals, calories, macronutrients, date, description)
  }

  override fun serialize(encoder: Encoder, value: MealPlanDayApiModel) {
    val descriptor: SerialDescriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    val serializers: Array<KSerializer<*>> = MealPlanDayApiModel.childSerializers
    // The casts let the star-typed serializers from the shared array accept the property values.
    composite.encodeSerializableElement(descriptor, 0, serializers[0] as KSerializer<Any?>, value.mealStyle)
    composite.encodeSerializableElement(descriptor, 1, serializers[1] as KSerializer<Any?>, value.meals)
    composite.encodeFloatElement(descriptor, 2, value.calories)
    composite.encodeSerializableElement(descriptor, 3, MacronutrientsApiModel.serializer(), value.macronutrients)
    composite.encodeStringElement(descriptor, 4, value.date)
    composite.encodeStringElement(descriptor, 5, value.description)
    composite.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
