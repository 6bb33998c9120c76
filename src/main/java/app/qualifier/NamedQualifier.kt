package app.qualifier

/** Koin's string qualifier (`named("...")`), as app.di's DefinitionDispatcher names it. */
typealias NamedQualifier = org.koin.core.qualifier.StringQualifier
