package plan

/**
 * Domain copy of PlanTypeApiModel with no default for description.
 */
public data class PlanTypeModel(
  public val analyticName: String,
  public val name: String,
  public val description: String?,
  public val type: String,
)
