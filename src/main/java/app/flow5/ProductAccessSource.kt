package app.flow5

/** The product accesses' DAO, ProductAccessRepository's second argument in DefinitionBuilder (case 8). */
internal typealias ProductAccessSource = RoomProductAccessDao
