package labels

/** A label of the paywall's config (a text field that may name a product's price), as labelui.LabelView draws it. */
typealias LabelModel = billing.ui.TextFieldElement
