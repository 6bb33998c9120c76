package app.layout3

/** An element's properties as the paywall's elements name them: Properties. */
typealias ElementProperties = Properties
