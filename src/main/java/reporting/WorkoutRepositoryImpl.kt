package reporting

import app.marker2.CartApi
import app.marker2.Marker

/**
 * The workout repository over the workouts' local store and the active rests by date (app.di's
 * FactoryDefinition case 27); nothing in the tree reads it.
 */
class WorkoutRepositoryImpl(val workoutStore: CartApi, val activeRests: Marker)
