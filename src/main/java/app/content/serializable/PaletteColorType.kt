package app.content.serializable

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A colour of the quiz theme's palette. */
@Serializable
@SerialName("apps.amo.quiz.feature.serialization.impl.models.content.ColorSerializableModel.PaletteColorSerializableModel.PaletteColorTypeSerializableModel")
enum class PaletteColorType
