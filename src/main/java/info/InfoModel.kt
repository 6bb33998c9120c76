package info

/** An info screen's content, as its restart lambda (app.ui.wrappers.ComposableWrapper) takes it; nothing reads it. */
class InfoModel
