package qd

/** Which custom rate-us popup to show: the app's popup alone, or the popup followed by the store's review. */
enum class CustomWorkoutKind { ONLY_CUSTOM, CUSTOM_AND_NATIVE }
