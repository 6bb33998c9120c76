/*
 * Gives search.QueryParser a name in this package, the same type under both names.
 */
package app.search

typealias QueryParser = search.QueryParser
