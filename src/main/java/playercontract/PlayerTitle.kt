package playercontract

/**
 * A title over the player's video, as its animated title slot (app.player.TrackTitleContent, the content
 * app.player.TrackTitleComposables.TRACK_TITLE holds) shows it: centred on one line of the slot's width, in the
 * primary text style, or in the secondary one for a [SecondaryTitle]. Its [text] is what the slot writes
 * (n20.i_2.S0).
 */
open class PlayerTitle(val text: String)

/** A title in the secondary text style. */
class SecondaryTitle(text: String) : PlayerTitle(text)
