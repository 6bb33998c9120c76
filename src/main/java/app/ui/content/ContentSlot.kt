package app.ui.content

/** A dialog's background: a plain colour (app.dialog.BackgroundColor) or a gradient (app.dialog.GradientBrush). */
abstract class ContentSlot
