/*
 * Inserts one workout, one equipment row and one tag row into an in-memory database. It then calls
 * the DAO's relation loader on a map of ids, and checks that the loader fills the entry for the
 * stored workout and leaves the unknown one null.
 */
package app.sylalio.dao

import app.sylalio.database.InMemoryDatabaseTest
import androidx.collection.ArrayMap
import androidx.room.util.performSuspending
import app.sylalio.database.RoomAppDatabase_Impl
import app.workout6.EquipmentType
import app.workout6.WorkoutCategory
import app.workout6.WorkoutDetails
import app.workout6.WorkoutEntity
import app.workout6.WorkoutEquipmentEntity
import app.workout6.WorkoutLevel
import app.workout6.WorkoutPurpose
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A workout written through adapter kind 6 reads back with its tags and equipment. */
class WorkoutDaoImplTest : InMemoryDatabaseTest() {

    @Test
    fun loadsAWorkoutWithItsRelations() = runBlocking {
        val dao = WorkoutDaoImpl(db as RoomAppDatabase_Impl)
        val workout = WorkoutEntity(
            "w1", "Morning", "morning", "video", WorkoutPurpose.Main, "img",
            WorkoutLevel.Beginner, "20", "150", WorkoutCategory.Core, listOf("Abs", "Back"),
        )
        // Writes through the DAO's insert adapter inside a writable transaction, because the
        // adapter works on a connection that performSuspending supplies.
        performSuspending(db, false, true) { connection -> dao.__insertAdapter.insert(connection, workout) }
        WorkoutEquipmentDaoImpl(db as RoomAppDatabase_Impl)
            .insertEquipment(listOf(WorkoutEquipmentEntity(0, "w1", EquipmentType.YogaMat, "Mat")))
        db.openHelper.writableDatabase.execSQL("INSERT INTO workout_tag (workout_id, tag) VALUES ('w1', 'easy')")

        // Each id is put in the map beforehand with a null value. The loader writes each workout
        // it finds into that id's entry, so a missing workout stays null.
        val map = ArrayMap<String, WorkoutDetails?>()
        map["w1"] = null
        map["missing"] = null
        performSuspending(db, true, false) { connection -> dao.loadWorkouts(connection, map) }

        val details = map["w1"]!!
        assertEquals("Morning", details.workout.name)
        assertEquals(WorkoutLevel.Beginner, details.workout.level)
        assertEquals(WorkoutCategory.Core, details.workout.category)
        // The entity's own tags list and the rows in workout_tag are separate: Abs and Back come
        // from the column, and easy comes from the inserted row.
        assertEquals(listOf("Abs", "Back"), details.workout.tags)
        assertEquals(listOf("easy"), details.tags.map { it.tag })
        assertEquals(listOf(EquipmentType.YogaMat), details.workoutEquipment.map { it.equipmentType })
        assertNull(details.programInfo)
        assertNull(map["missing"])
    }
}
