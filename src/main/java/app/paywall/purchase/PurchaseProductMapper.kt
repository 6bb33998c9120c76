package app.paywall.purchase

/** What app.di.ModuleLoader's FeatureDefinitions(11) builds; registered under its own class. */
class PurchaseProductMapper
