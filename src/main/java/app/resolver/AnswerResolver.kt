package app.resolver

import app.content.properties.PaddingSerializableModel
import app.model.layout.Paddings

/** Reads a plan file's screen layout values as the quiz's screens take them. */
object AnswerResolver {
    /** A stored padding: a side it leaves out is no padding on that side. */
    fun toPaddings(model: PaddingSerializableModel): Paddings =
        Paddings(model.top ?: 0, model.bottom ?: 0, model.start ?: 0, model.end ?: 0)
}
