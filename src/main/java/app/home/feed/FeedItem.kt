package app.home.feed

/**
 * One item of the home feed; the id keeps lazy-list keys stable.
 */
abstract class FeedItem(val id: String)
