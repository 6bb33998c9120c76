package gw

/** A billing row's paddings: the paywall config's four paddings. */
typealias Paddings = app.layout3.Paddings
