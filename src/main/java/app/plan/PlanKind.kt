package app.plan

import kotlinx.serialization.Serializable

/**
 * The product a plan file is made for, as the file names it; app.callbacks.PlanDecodeContinuation
 * maps each onto the project's app.project.ProjectType.
 */
@Serializable
enum class PlanKind { SYLALIO, SYLALIO_LIGHT, UNIMEAL, MAD_MUSCLES }
