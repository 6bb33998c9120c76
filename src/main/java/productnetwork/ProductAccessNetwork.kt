package productnetwork

/** The product accesses' repository (ObvaBexRepository's interface), which DefinitionBuilder gives the product access use cases (cases 13 and 14). */
typealias ProductAccessNetwork = plans.PlanSyncSource
