package app.model.element

/**
 * What a quiz button does: goes on, selects itself (as a single or an added choice), nothing, or
 * asks for push notifications first (the notification prompt's positive button).
 */
enum class ButtonAction { Next, Select, SelectAdditive, None, PushNotification }
