/*
 * Screen background settings in which paddings are required and every other field may be null.
 */
package app.layout3

data class ScreenProperties(
  val backgroundColor: String?,
  val backgroundImageUrl: String?,
  val backgroundImageRes: String?,
  val backgroundOverlay: BackgroundGradient?,
  val paddings: Paddings
)
