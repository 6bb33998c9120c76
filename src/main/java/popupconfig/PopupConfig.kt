package popupconfig

/**
 * Which popup app.events2.AnimatedContentLambda's popup case shows (the enum slot it hands to
 * popupui.PopupComposablesKt.PopupContent). No file names a constant of it.
 */
enum class PopupConfig
