package app.book

/** The registration repository (iq.AuthRepository), as app.di's DefinitionDispatcher looks it up. */
typealias BookSource = iq.AuthRepository
