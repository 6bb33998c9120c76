package categorydata

/**
 * An entry of the workout history as the backend lists it: its date ([name]) and the done
 * workout's id ([description]), stored as app.workout7.WorkoutHistoryEntity.
 */
class CategoryDto(val name: String, val description: String)
