@file:OptIn(InternalResourceApi::class)

package app.resources

import app.content.serializable.ColorSerializableModel
import app.content.serializable.CustomColorSerializableModel
import app.content.serializable.PaletteColorSerializableModel
import app.model.element.Color
import app.model.element.CustomColor
import app.model.element.PaletteColorHolder
import app.quiz.condition.ConditionValue
import app.quiz.condition.StringConditionValue
import app.quiz.condition.WeightConditionValue
import app.quiz.conditions.SerializableBase
import app.quiz.conditions.StringConditionValueSerializable
import app.quiz.conditions.WeightConditionValueSerializable
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes

/**
 * The quiz's own Compose resources (composeResources/amoquizbuilder.sharedquiz.generated.resources
 * on the class path), as the quiz's screens read its files.
 */
object StringResources {
    /** The bytes of a file of the quiz's resources, for example "files/lottie/loading_circle.json". */
    suspend fun readBytes(path: String): ByteArray =
        readResourceBytes("composeResources/amoquizbuilder.sharedquiz.generated.resources/$path")

    /** A stored colour (a plan file's): a custom one by its hex value, or one of the palette's. */
    fun toColor(model: ColorSerializableModel): Color = when (model) {
        is CustomColorSerializableModel -> CustomColor(model.hexColor)
        is PaletteColorSerializableModel -> PaletteColorHolder(model.paletteColor)
        else -> throw IllegalArgumentException("Unknown color $model")
    }

    /** A stored condition value (an answer option a condition matches): its id, value and condition, kept. */
    fun toConditionValue(model: SerializableBase): ConditionValue = when (model) {
        is StringConditionValueSerializable -> StringConditionValue(model.id, model.value, model.conditionId)
        is WeightConditionValueSerializable -> WeightConditionValue(model.id, model.value, model.conditionId)
        else -> throw IllegalArgumentException("Unknown condition value $model")
    }
}
