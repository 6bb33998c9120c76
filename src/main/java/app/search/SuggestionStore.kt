package app.search

import app.listener.Listener

/** A search component built over the scope's listener. */
class SuggestionStore(private val listener: Listener)
