/*
 * Pairs a percent with a string value and serves as one BackgroundGradient stop.
 */
package app.layout3

data class ColorOverlay(
  val percent: Float,
  val value: String
)
