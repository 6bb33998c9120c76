/*
 * Gives search.FilterStore a name in this package, the same type under both names.
 */
package app.search

typealias FilterStore = search.FilterStore
