package billing.properties

/** Which offers an element is shown for, under the name the paywall's item renderer uses. */
typealias VisibilityMode = app.layout3.OfferType
