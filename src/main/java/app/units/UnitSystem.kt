package app.units

/** The measurement system a quiz answer picks (METRIC or IMPERIAL), as the BMI summary reads it. */
typealias UnitSystem = MeasurementSystemEnum

/** A body weight, held in grams, as the BMI summary reads it. */
typealias Weight = DewPointResult
