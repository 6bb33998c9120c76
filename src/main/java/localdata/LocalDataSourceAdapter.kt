package localdata

import app.event.EventMarker
import app.observer.Observer

/**
 * Has no body, so EventMarker must have no abstract members.
 */
class LocalDataSourceAdapter(private val localDataSource: Observer) : EventMarker
{
    /** The insight source it holds (app.pipeline.WorkoutDateCleaner's). */
    val localSource: Observer get() = localDataSource
}
