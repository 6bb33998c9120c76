package models

/** A layout's divider as its row names it: app.model.element.DividerElement (its colour and height). */
typealias DividerModel = app.model.element.DividerElement
