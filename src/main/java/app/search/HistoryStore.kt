/*
 * Gives search.HistoryStore a name in this package, the same type under both names.
 */
package app.search

typealias HistoryStore = search.HistoryStore
