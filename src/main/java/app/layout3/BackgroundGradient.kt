/*
 * Gradient along an orientation with required start and end stops and an optional middle stop.
 */
package app.layout3

data class BackgroundGradient(
  val orientation: Orientation,
  val start: ColorOverlay,
  val middle: ColorOverlay?,
  val end: ColorOverlay,
)
