package app.reader

/** The quiz result repository (sources.ReaderSource), as app.di's DefinitionDispatcher looks it up. */
typealias ReaderSource = sources.ReaderSource
