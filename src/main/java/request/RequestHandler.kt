package request

/** The device id's request handler, PurchaseHandler's last argument in DefinitionFactory3 (case 18). */
typealias RequestHandler = analytics3.RequestHandler
