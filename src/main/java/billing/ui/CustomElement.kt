package billing.ui

/** A config element of the app's own kind, which the config names but does not describe. */
class CustomElement : LayoutContainer()
