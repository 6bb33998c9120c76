/*
 * Holds one recipe's full description once decoded by RecipeDescriptionApiModelSerializer. The
 * constructor receives a mask of the elements read along with nullable values for them. It rejects
 * any mask that lacks an element, and only then narrows each value to its non-null field type.
 * childSerializers lists one serializer per element, in the constructor's parameter order: three
 * strings, then four lists, then the macronutrients.
 */
package ok

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A recipe's description (meal-plan/recipe/{id} v3): its tags, cooking steps, ingredients, optional
 * ingredients and macronutrients.
 */
@OptIn(InternalSerializationApi::class)
@Serializable(with = RecipeDescriptionApiModelSerializer::class)
internal class RecipeDescriptionApiModel {
    val id: String
    val name: String
    val image: String
    val tags: List<RecipeTagApiModel>
    val cookingSteps: List<CookingStepApiModel>
    val ingredients: List<IngredientApiModel>
    val optionalIngredients: List<IngredientApiModel>
    val macronutrients: MacronutrientsApiModel

    /** Used by the serializer; seen is the mask of the elements read, all eight required. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        seen: Int,
        id: String?,
        name: String?,
        image: String?,
        tags: List<*>?,
        cookingSteps: List<*>?,
        ingredients: List<*>?,
        optionalIngredients: List<*>?,
        macronutrients: MacronutrientsApiModel?,
    ) {
        // Masking with 255 keeps bits 0 to 7, one per element. For example, seen = 251 has bit 2
        // clear, so the masked value is 251 rather than 255. The third element is then reported
        // missing, and no field is assigned.
        if (255 != (seen and 255)) {
            throwMissingFieldException(seen, 255, RecipeDescriptionApiModelSerializer.descriptor)
        }
        this.id = id!!
        this.name = name!!
        this.image = image!!
        // These casts check only that each value is a List. Element types are erased, so a wrong
        // element type would surface only when an element is read.
        this.tags = tags as List<RecipeTagApiModel>
        this.cookingSteps = cookingSteps as List<CookingStepApiModel>
        this.ingredients = ingredients as List<IngredientApiModel>
        this.optionalIngredients = optionalIngredients as List<IngredientApiModel>
        this.macronutrients = macronutrients!!
    }

    companion object {
        /** One serializer per element, in the descriptor's order. */
        val childSerializers: Array<KSerializer<*>> = arrayOf(
            String.serializer(), String.serializer(), String.serializer(),
            ListSerializer(RecipeTagApiModelSerializer),
            ListSerializer(CookingStepApiModel.serializer()),
            ListSerializer(IngredientApiModel.serializer()),
            ListSerializer(IngredientApiModel.serializer()),
            MacronutrientsApiModel.serializer(),
        )
    }
}
