package bmi.result

/**
 * What the onboarding's BMI step says about the weight the user entered: below a BMI of 18.5 the
 * healthy weight range for their height, otherwise the category of the weight offset it was
 * given, with the offset's size.
 */
sealed class TargetWeightState

/**
 * The weight range of a BMI from 18.5 to 24.9 at the user's height, in kilograms and in pounds,
 * each bound rounded up to a tenth.
 */
data class HealthyRangeResult(
    val bmi: Float,
    val minKilograms: Float,
    val maxKilograms: Float,
    val minPounds: Float,
    val maxPounds: Float,
) : TargetWeightState()

/** An offset of 1 to 4. */
data class OverweightResult(val difference: Int) : TargetWeightState()

/** An offset of -1 to -4. */
data class UnderweightResult(val difference: Int) : TargetWeightState()

/** An offset of -5 to -9. */
data class ObesityResult(val difference: Int) : TargetWeightState()

/** An offset of -10 to -19. */
data class SevereObesityResult(val difference: Int) : TargetWeightState()

/** An offset of -20 or below. */
data class MorbidObesityResult(val difference: Int) : TargetWeightState()
