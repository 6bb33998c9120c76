package search

/** The search engine of app.di.ModuleBlock's module 8: app.search's SearchSource, the built DefinitionLambda's case 19. */
typealias SearchEngine = app.search.SearchSource
