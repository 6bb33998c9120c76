package billing.ui

/** The billing card's text: a text field of the paywall's config. */
typealias TextFieldData = TextFieldElement
