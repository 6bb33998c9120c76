package app.images

import app.content.serializable.ConditionalImageSerializableModel
import app.conversion.toConditionModel
import app.model.element.ConditionalImage
import app.model.element.ConditionalImageMapping
import app.resources.StringResources

/** Reads a plan file's conditional images: the image shown follows the answer to its condition's question. */
internal object ConditionalImageMapper {
    fun toConditionalImage(model: ConditionalImageSerializableModel): ConditionalImage = ConditionalImage(
        model.condition?.let(::toConditionModel),
        model.imageMappings.map { mapping ->
            ConditionalImageMapping(mapping.conditionValue?.let(StringResources::toConditionValue), mapping.imageUrl)
        },
    )
}
