package profiledb

/** The profile's API over the Ktor client (network2's), as DefinitionBuilder builds it (its last case). */
typealias ProfileDao = network2.ProfileDao
