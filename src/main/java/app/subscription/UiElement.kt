package app.subscription

/** The element pressed to open a paywall, as its source is tracked ("uiElement"). */
enum class UiElement(val value: String) { Button("button"), Card("card") }
