/*
 * Wraps a CollectAction DAO behind the CollectMarker type and adds no behavior.
 */
package app.data.room

class WorkoutDaoAdapter(private val dao: CollectAction) : CollectMarker
