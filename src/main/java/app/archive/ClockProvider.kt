package app.archive

/**
 * What the zip extraction is handed as its root, created by the Koin definitions with no
 * dependencies; the extractor keeps it but calls nothing on it.
 */
class ClockProvider
