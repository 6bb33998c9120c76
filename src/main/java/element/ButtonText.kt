package element

/** A button's text, as the body area picker makes it from a string key: a plain [app.model.element.TextValueModel]. */
typealias ButtonText = app.model.element.TextValueModel
