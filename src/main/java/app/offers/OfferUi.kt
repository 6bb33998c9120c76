package app.offers

/** The offer shown to the user whose id a recipe's report names (app.purchase.TrackingLambda's kind 10). */
class OfferUi(val userId: String)
