/*
 * Gives search.SearchFilter a name in this package, the same type under both names.
 */
package app.search

typealias SearchFilter = search.SearchFilter
