package contact

/** The purchase client, PurchaseHandler's second argument in DefinitionFactory3 (case 18). */
typealias ContactStore = app.billing.api.PurchaseClient
