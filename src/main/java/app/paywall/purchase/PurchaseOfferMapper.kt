package app.paywall.purchase

/** What app.di.ModuleLoader's FeatureDefinitions(12) builds; registered under its own class. */
class PurchaseOfferMapper
