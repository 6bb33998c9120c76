package app.serialization2

import app.screens.HealthCodes as ScreenSerializableModel

/** One graph of the quiz file's flow ("graphs"): its id and its screens, in their order. */
data class GraphSerializableModel(
    val id: String,
    val screens: List<ScreenSerializableModel>,
)
