package billing.ui

/** The config's products element: the store's products of the paywall, drawn as a list of plans. */
class ProductsElement : LayoutContainer()
