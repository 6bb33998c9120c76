package database

import androidx.room.RoomDatabase
import androidx.room.withTransaction

/** Runs a block of database work as one transaction (app.flow.collect2.WorkoutSyncRepository). */
object TransactionHelpers {
    suspend fun <R> inTransaction(database: RoomDatabase, block: suspend () -> R): R = database.withTransaction { block() }
}
