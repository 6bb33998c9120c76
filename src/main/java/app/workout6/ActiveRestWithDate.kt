/*
 * Pairs active-rest details with the date read from its relation.
 */
package app.workout6

class ActiveRestWithDate(
    dateRelation: DateActiveRestRelation,
    val activeRest: PurposeDetails
) {
    val date: String = dateRelation.date
}
