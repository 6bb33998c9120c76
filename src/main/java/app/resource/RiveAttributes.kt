package app.resource

/**
 * The Rive view's name for a Rive widget's descriptor: its file ([WidgetDescriptor.id]), the
 * events it listens to, its state machine ([WidgetDescriptor.title]) and inputs.
 */
typealias RiveAttributes = WidgetDescriptor
