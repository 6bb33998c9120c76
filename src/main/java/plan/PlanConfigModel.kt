package plan

/**
 * Domain counterpart of PlanConfigApiModel with no serialization attached.
 */
public data class PlanConfigModel(
  public val belreBexTypes: List<PlanTypeModel>,
  public val goals: List<PlanTypeModel>,
  public val workoutTypes: List<PlanTypeModel>,
)
