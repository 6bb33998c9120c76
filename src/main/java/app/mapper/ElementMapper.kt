package app.mapper

import app.content.serializable.ImageSerializableModel
import app.model.element.ImageElement
import app.resolver.AnswerResolver
import app.resources.StringResources

/** Reads a plan file's stored content as the quiz screens' elements. */
object ElementMapper {
    /** A stored image: its url, scale, size and corner radius kept, its colour and paddings read. */
    fun toImageElement(model: ImageSerializableModel): ImageElement = ImageElement(
        model.id,
        model.imageUrl,
        model.imageScale,
        model.backgroundColor?.let(StringResources::toColor),
        AnswerResolver.toPaddings(model.paddings),
        model.size,
        model.imageCornerRadius,
    )
}
