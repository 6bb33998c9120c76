package spacing

/** The billing card's paddings (app.ui.components.ComposableArgsLambda names them here): app.layout3's four paddings. */
typealias Paddings = app.layout3.Paddings
