package app.profile

/** The profile API the push repository reads (network2.ProfileDao), as app.di's DefinitionDispatcher looks it up. */
typealias ProfileDao = network2.ProfileDao
