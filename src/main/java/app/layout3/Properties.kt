/*
 * Groups a visibility with an optional background gradient, background color, corners and
 * paddings.
 */
package app.layout3

data class Properties(
  val visibility: OfferType,
  val backgroundGradient: BackgroundGradient?,
  val backgroundColor: String?,
  val corners: CornerRadii?,
  val paddings: Paddings?
)
