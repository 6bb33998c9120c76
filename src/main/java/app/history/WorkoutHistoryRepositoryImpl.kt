/*
 * Holds the history DAO, which ReplaceWorkoutHistory calls through roomDao, together with the
 * database.
 */
package app.history

import androidx.room.RoomDatabase
import hooks2.Hook

internal class WorkoutHistoryRepositoryImpl(
    val roomDao: FlowMarker,
    private val roomDatabase: RoomDatabase
): Hook
