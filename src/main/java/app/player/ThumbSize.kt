package app.player

/**
 * The rewind slider's thumb width in dp, which StateUpdateLambda sets when a drag moves it. The
 * slider's own file, RewindSlider.kt, is compiled Compose code left out of the build, so the
 * constant stands here with the same value.
 */
val ThumbSize: Float = 20f
