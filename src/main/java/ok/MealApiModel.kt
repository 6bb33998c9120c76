package ok

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * One meal of a plan day: when it is eaten and its recipe; both are required.
 */
@OptIn(InternalSerializationApi::class)
@Serializable(with = MealApiModelSerializer::class)
class MealApiModel {
    val mealTime: MealTimeApiModel
    val recipe: RecipeApiModel

    // Called by the serializer with the bits of the elements it has read.
    constructor(seen: Int, mealTime: MealTimeApiModel?, recipe: RecipeApiModel?) {
        if (3 != (seen and 3)) {
            throwMissingFieldException(seen, 3, MealApiModelSerializer.descriptor)
        }
        this.mealTime = mealTime!!
        this.recipe = recipe!!
    }

    companion object {
        val childSerializers: Array<KSerializer<*>> = arrayOf(MealTimeApiModel.serializer(), RecipeApiModel.serializer())
    }
}
