package insight.data

import app.flow.sink.SinkMarker
import app.observer.Observer

/**
 * The class has no body, so the stored DAO is never used here.
 */
class InsightRepositoryImpl(private val insightDao: SinkMarker) : Observer
{
    /** The insight store it holds (app.pipeline.WorkoutDateCleaner's). */
    val store: SinkMarker get() = insightDao
}
