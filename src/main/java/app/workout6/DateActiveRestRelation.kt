/*
 * Links a date string to one active rest by id.
 */
package app.workout6

class DateActiveRestRelation(
    val date: String,
    val activeRestId: String
)
