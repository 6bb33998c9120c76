package app.textmodel

/** Holds the text model; Koin builds it with no dependencies. */
class TextModelHolder
