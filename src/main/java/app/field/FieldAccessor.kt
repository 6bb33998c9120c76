package app.field

import kotlin.reflect.KMutableProperty1

/**
 * Reaches one field of a date-time model through the model's mutable property; the time picker's
 * field definitions build one over each field and the formatters take it.
 */
class FieldAccessor(property: KMutableProperty1<*, *>)
