/*
 * Room DAO that reads and writes rows of the quiz_result table.
 */
package quizresult

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import quiz.RoomQuizResultEntity

@Dao
interface QuizResultDao {

    /**
     * Without ORDER BY, any single row may come back; an empty table gives null.
     */
    @Query("SELECT * FROM quiz_result LIMIT 1")
    suspend fun getQuizResult(): RoomQuizResultEntity?

    @Insert(
        onConflict = OnConflictStrategy.REPLACE
    )
    suspend fun insert(quizResult: RoomQuizResultEntity)

}
