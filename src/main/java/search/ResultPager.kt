package search

/** The result pager of app.di.ModuleBlock's module 8: app.search's SuggestionStore, the built DefinitionLambda's case 24. */
typealias ResultPager = app.search.SuggestionStore
