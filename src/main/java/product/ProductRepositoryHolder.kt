package product

/** The product accesses' API, ObvaBexRepository's second argument in DefinitionBuilder (case 12). */
typealias ProductRepositoryHolder = ProductAccessApi
