package app.focus

/** The logger util.logging.FormatLogger picks (app.parsers.FocusParser), as app.di's FactoryDispatcher builds it. */
typealias FocusParser = app.parsers.FocusParser
