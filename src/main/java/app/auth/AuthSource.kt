package app.auth

/** The quiz resources' path provider (paths.ResourcePathProvider), as app.di's DefinitionDispatcher looks it up. */
typealias AuthSource = paths.ResourcePathProvider
