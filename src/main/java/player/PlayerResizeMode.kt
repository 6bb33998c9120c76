package player

/** How the player view fits the video into its bounds (AspectRatioFrameLayout's resize modes). */
enum class PlayerResizeMode { FIT, FIXED_WIDTH, FIXED_HEIGHT, FILL, ZOOM }
