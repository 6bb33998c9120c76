/*
 * Gives search.SortOrder a name in this package, the same type under both names.
 */
package app.search

typealias SortOrder = search.SortOrder
