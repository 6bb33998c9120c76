package app.content.serializable

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The look of a selector option. */
@Serializable
@SerialName("apps.amo.quiz.feature.serialization.impl.models.content.SelectorTypeSerializableModel")
enum class SelectorType
