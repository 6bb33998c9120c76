package themes

/** A theme as its provider's restart lambda (app.ui.wrappers.ComposableWrapper) takes it; nothing reads it. */
class ThemeStyle
