package app.sylalio.dao

/** The workout_program_info table's DAO as WorkoutProgramDaoImpl implements it; it declares no queries. */
interface PaymentMapper
