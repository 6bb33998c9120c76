package app.workout.screens

/** The bitmap configuration the image options ask a decoder for; DEFAULT leaves it to the platform. */
enum class BitmapConfig {
    DEFAULT,
}
