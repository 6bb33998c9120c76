/*
 * Turns the workout frequency and fitness involvement answers into API values through InboxEvent.
 */
package helpers

import app.mapping.InboxEvent
import hq.FitnessInvolvement
import hq.WorkoutFrequency

fun WorkoutFrequency.toApi() = InboxEvent.frequencyApiValue(this)

fun FitnessInvolvement.toApi() = InboxEvent.involvementApiValue(this)
