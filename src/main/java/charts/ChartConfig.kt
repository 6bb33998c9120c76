package charts

/** A points chart's settings, as its restart lambda (app.ui.wrappers.ComposableWrapper) takes them; nothing reads them. */
class ChartConfig
