package preferences

/** The unit system the user keeps in their preferences and profile: metric (cm, kg) or imperial (ft/in, lb). */
enum class MeasurementSystem { Metric, Imperial }
