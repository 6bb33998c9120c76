package app.model.layout

/** A screen's paddings (top, bottom, start, end) under the name the quiz screen models use. */
typealias Paddings = app.layout3.Paddings
