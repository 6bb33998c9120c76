package personaldetails

/**
 * The measurement system as the plan API sends it in personal details
 * (serial name app.sylalio.feature.plan.api.model.personaldetails.MeasurementSystem); mapped to
 * preferences.MeasurementSystem by the flow mapper.
 */
enum class MeasurementSystem { Metric, Imperial }
