package app.database.dao

/** The phases' DAO, RoomCurrentPhaseRepository's first argument in DefinitionFactory2 (case 8). */
typealias CurrentPhaseDao = PhaseDao
