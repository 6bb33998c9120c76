package app.model.element

import kotlinx.serialization.Serializable

/** The look of a button element: the primary (filled) or the secondary style. */
@Serializable
enum class ButtonType { Primary, Secondary, Animated }
