package offers

/** An offer as a list shows it: app.ui4.SwitchLambda's case 14 keys it by [id]. */
class OfferUi(val id: String)
