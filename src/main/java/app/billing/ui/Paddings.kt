package app.billing.ui

/** The billing card's paddings: the paywall config's four paddings. */
typealias Paddings = app.layout3.Paddings
