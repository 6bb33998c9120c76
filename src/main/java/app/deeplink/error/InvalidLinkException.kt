package app.deeplink.error

/** A stored deep link that names no screen the app knows ([link]); [code] tells which check refused it. */
class InvalidLinkException(val link: String, val code: Int) : IllegalArgumentException("Invalid link: $link")
