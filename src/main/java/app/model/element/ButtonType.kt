package app.model.element

/** The look of a button element: the primary (filled) or the secondary style. */
enum class ButtonType { Primary, Secondary }
