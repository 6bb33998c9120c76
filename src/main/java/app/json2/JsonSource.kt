package app.json2

/**
 * Where a JSON text comes from; JsonString, the text itself, is the one kind that JsonStateSetter reads.
 */
sealed interface JsonSource
