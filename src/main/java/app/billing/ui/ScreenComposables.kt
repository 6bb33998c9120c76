package app.billing.ui

/**
 * The width or height of a paywall element: app.layout3's WrapContentSize, MatchParent or
 * SpecificSize.
 */
abstract class ScreenComposables
