/*
 * Converts RecipeDescriptionApiModel to and from an eight-element structure: id, name and image as
 * strings, four lists, and macronutrients. Indexes 3 to 6 use entries of
 * RecipeDescriptionApiModel.childSerializers, while index 7 uses the file-level ConfigModuleKeys
 * in childSerializers, deserialize and serialize alike. Deserialize records each element read as
 * one bit, from 1 for id up to 128 for macronutrients, and passes the mask and eight values to the
 * model's constructor in descriptor order. Serialize writes all eight in that order.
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
import kotlinx.serialization.internal.StringSerializer

/** The macronutrients' serializer (MacronutrientsApiModel's own). */
private val ConfigModuleKeys = MacronutrientsApiModel.serializer()

/**
 * Unlike the other serializers shown, this object is internal, so only its own module can refer to
 * it directly.
 */
internal object RecipeDescriptionApiModelSerializer : GeneratedSerializer<RecipeDescriptionApiModel> {
  // Eight names are added to match the count of 8, and the index each one receives is the one used
  // in the when branches and encode calls below.
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("app.sylalio.feature.meal.plan.api.model.RecipeDescriptionApiModel", this, 8).apply  {
        addElement("id", false)
        addElement("name", false)
        addElement("image", false)
        addElement("tags", false)
        addElement("cookingSteps", false)
        addElement("ingredients", false)
        addElement("optionalIngredients", false)
        addElement("macronutrients", false)
      }

  // Indexes 0 to 2 list StringSerializer rather than the shared array's entries, matching the
  // decodeStringElement and encodeStringElement calls used for them.
  override fun childSerializers(): Array<KSerializer<*>> {
    val serializers: Array<KSerializer<*>> = RecipeDescriptionApiModel.childSerializers
    return arrayOf(
      StringSerializer,
      StringSerializer,
      StringSerializer,
      serializers[3],
      serializers[4],
      serializers[5],
      serializers[6],
      ConfigModuleKeys,
    )
  }

  override fun deserialize(decoder: Decoder): RecipeDescriptionApiModel {
    val descriptor: SerialDescriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    val serializers: Array<KSerializer<*>> = RecipeDescriptionApiModel.childSerializers
    composite.decodeSequentially()
    var id: String? = null
    var name: String? = null
    var image: String? = null
    var tags: List<*>? = null
    var cookingSteps: List<*>? = null
    var ingredients: List<*>? = null
    // Holds the optionalIngredients element at index 6 and is passed to the constructor just
    // before macronutrients.
    var emptyList: List<*>? = null
    var macronutrients: MacronutrientsApiModel? = null
    // One bit per element that has been read
    var bits: Int = 0
    var decodeElementIndex: Boolean = true

    while (decodeElementIndex) {
      when (val index = composite.decodeElementIndex(descriptor)) {
        -1 -> decodeElementIndex = false

        0 -> {
          // String elements are decoded directly, so a repeated id, name or image overwrites the
          // earlier value, while the list elements receive theirs as the previous value.
          id = composite.decodeStringElement(descriptor, 0)
          bits = bits or 1
        }
        1 -> {
          name = composite.decodeStringElement(descriptor, 1)
          bits = bits or 2
        }
        2 -> {
          image = composite.decodeStringElement(descriptor, 2)
          bits = bits or 4
        }
        3 -> {
          tags = composite.decodeSerializableElement(descriptor, 3, serializers[3], tags) as List<*>
          bits = bits or 8
        }
        4 -> {
          cookingSteps = composite.decodeSerializableElement(descriptor, 4, serializers[4], cookingSteps) as List<*>
          bits = bits or 16
        }
        5 -> {
          ingredients = composite.decodeSerializableElement(descriptor, 5, serializers[5], ingredients) as List<*>
          bits = bits or 32
        }
        6 -> {
          emptyList = composite.decodeSerializableElement(descriptor, 6, serializers[6], emptyList) as List<*>
          bits = bits or 64
        }
        7 -> {
          macronutrients = composite.decodeSerializableElement(descriptor, 7, ConfigModuleKeys, macronutrients) as MacronutrientsApiModel
          bits = bits or 128
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // For example, a recipe with every element but macronutrients gives 255 - 128 = 127, leaving
    // macronutrients null for the constructor.
    return RecipeDescriptionApiModel(bits, id, name, image, tags, cookingSteps, ingredients, emptyList, macronutrients)
  }

  override fun serialize(encoder: Encoder, value: RecipeDescriptionApiModel) {
    val descriptor: SerialDescriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.id)
    composite.encodeStringElement(descriptor, 1, value.name)
    composite.encodeStringElement(descriptor, 2, value.image)
    // The shared array is read only after the three strings, since those do not use it.
    val serializers: Array<KSerializer<*>> = RecipeDescriptionApiModel.childSerializers
    composite.encodeSerializableElement(descriptor, 3, serializers[3] as KSerializer<Any?>, value.tags)
    composite.encodeSerializableElement(descriptor, 4, serializers[4] as KSerializer<Any?>, value.cookingSteps)
    composite.encodeSerializableElement(descriptor, 5, serializers[5] as KSerializer<Any?>, value.ingredients)
    composite.encodeSerializableElement(descriptor, 6, serializers[6] as KSerializer<Any?>, value.optionalIngredients)
    // The same ConfigModuleKeys instance decodes and encodes index 7, so both directions use one
    // macronutrients format.
    composite.encodeSerializableElement(descriptor, 7, ConfigModuleKeys, value.macronutrients)
    composite.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
