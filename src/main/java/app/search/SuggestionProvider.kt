/*
 * Gives search.SuggestionProvider a name in this package, the same type under both names.
 */
package app.search

typealias SuggestionProvider = search.SuggestionProvider
