package weight

/** What the onboarding's BMI step says about the weight entered: the built result of the BMI check. */
typealias TargetWeightState = bmi.result.TargetWeightState
