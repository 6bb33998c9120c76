/*
 * Inserts a details row for each entity and then one date relation per entity, in list order.
 * Nothing is deleted first, so relations already stored for those dates remain.
 */
package app.sylalio.dao

import mappers.toSessionType
import app.workout6.DateActiveRestRelation
import app.workout6.PurposeDetails
import app.workout4.ActiveRestEntity

/**
 * Inserts the given active rest entities and their date relations into the database.
 */
internal suspend fun Repository.syncWorkouts(expectedWorkouts: List<ActiveRestEntity>) {
    activeRestDao.insert(
      expectedWorkouts.map {
        PurposeDetails(
          id = it.id,
          name = it.name,
          description = it.description,
          image = it.image,
          purpose = it.purpose.toSessionType(),
        )
      }
    )
    // Each relation links the entity's own date to its id.
    activeRestDao.insert(
    expectedWorkouts.map {
      DateActiveRestRelation(
        date = it.date,
        activeRestId = it.id,
      )
    }
  )
}
