package plan

/**
 * Domain copy of PlanTypeApiModel with no default for description.
 */
public data class PlanTypeModel(
  public val analyticName: String,
  public val name: String,
  public val description: String?,
  public val type: String,
) {
  /** The type's id, as its settings screens pick it (app.ui4.SwitchLambda's cases 7, 8 and 11 key it so). */
  public val id: String get() = type
}
