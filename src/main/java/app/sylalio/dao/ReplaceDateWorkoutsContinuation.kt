/*
 * Makes the entity the active rest for its date. It first clears the relations stored for that
 * date, then inserts a relation to this entity's id and the entity's details row.
 */
package app.sylalio.dao

import mappers.toSessionType
import app.workout6.DateActiveRestRelation
import app.workout6.PurposeDetails
import app.workout4.ActiveRestEntity

/**
 * Replaces the active rest stored for the entity's date with the given entity.
 */
internal suspend fun Repository.replaceDateWorkouts(activeRestEntity: ActiveRestEntity) {
    // Deleting first keeps any earlier relation for the date from remaining beside the new one.
    activeRestDao.deleteRelationsByDate(activeRestEntity.date)
    activeRestDao.insert(
      DateActiveRestRelation(
        date = activeRestEntity.date,
        activeRestId = activeRestEntity.id,
      )
    )
    activeRestDao.insert(
      PurposeDetails(
        id = activeRestEntity.id,
        name = activeRestEntity.name,
        description = activeRestEntity.description,
        image = activeRestEntity.image,
        purpose = activeRestEntity.purpose.toSessionType(),
      )
    )
}
