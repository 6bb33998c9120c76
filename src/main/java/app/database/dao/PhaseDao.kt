package app.database.dao

/** The phase DAO (Room's PhaseDaoImpl): the cycle phases and their planned activities. */
interface PhaseDao
