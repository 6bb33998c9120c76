package app.search

import app.listener.Listener

/** A search component built over the scope's listener. */
class SearchSource(private val listener: Listener)
