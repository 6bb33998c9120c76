package app.model.element

/** What a quiz button does: goes on, selects itself (as a single or an added choice), or nothing. */
enum class ButtonAction { Next, Select, SelectAdditive, None }
