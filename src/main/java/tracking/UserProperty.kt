package tracking

/** A user property as the analytics' debug log names it. */
typealias UserProperty = analytics.events.UserProperty

/** The property's analytics name, as the log prints it. */
val UserProperty.key: String
    get() = propertyName
