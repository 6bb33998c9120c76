/*
 * Gives search.ResultCache a name in this package, the same type under both names.
 */
package app.search

typealias ResultCache = search.ResultCache
