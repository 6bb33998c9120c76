package app.sylalio.dao

import app.workout6.WorkoutProgramInfoEntity

/** The workout_program_info table's DAO as WorkoutProgramDaoImpl implements it: a plan's (program) workouts' rows. */
interface PaymentMapper {
    suspend fun insert(info: WorkoutProgramInfoEntity)

    suspend fun insert(infos: List<WorkoutProgramInfoEntity>)
}
