package plan

import plans.FitnessPlan

/**
 * Domain counterpart of PlanConfigApiModel with no serialization attached.
 */
public data class PlanConfigModel(
  public val belreBexTypes: List<PlanTypeModel>,
  public val goals: List<PlanTypeModel>,
  public val workoutTypes: List<PlanTypeModel>,
) {
  /** The workout types offered, as the profile's plans (DalbeLioViewModel.plans, looked up by id). */
  public val plans: List<FitnessPlan> get() = workoutTypes.map { FitnessPlan(it.type) }
}
