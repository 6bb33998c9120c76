package app.paywall.purchase

/** What app.di.ModuleLoader's FeatureDefinitions(13) builds; registered under its own class. */
class PurchasePriceFormatter
