package app.graph

import app.model.ProjectComponent
import app.plan.PlanKind
import app.screens.HealthCodes
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * A plan file as it is stored (app.callbacks.PlanDecodeContinuation decodes it with PlanStore's
 * Json): its product [kind], [name] and [id], its [program], its graphs of screens, its components by
 * key, each screen's place, each graph's order and size, and its cycle phases.
 */
@Serializable
data class PlanDto(
    val kind: PlanKind,
    val name: String,
    val id: String,
    val program: PlanProgramDto? = null,
    val graphs: List<PlanGraphDto>,
    val components: Map<String, List<ProjectComponent>>,
    val screenNavigation: Map<String, ScreenNavigationInfoSerializableModel>,
    val graphInfo: Map<String, @Serializable(with = GraphInfoSerializer::class) GraphInfoSerializableModel>,
    val phases: List<PlanPhaseDto>,
)

/** The program a plan file belongs to. */
@Serializable
data class PlanProgramDto(val id: String, val name: String)

/** A graph of a plan file: its [name], [id] and screens, each a configurable or a specific screen. */
@Serializable
data class PlanGraphDto(
    val name: String,
    val id: String,
    val screens: List<@Serializable(with = PlanScreenSerializer::class) HealthCodes>,
)

/** A cycle phase of a plan file: its [id], [name] and [description]. */
@Serializable
data class PlanPhaseDto(val id: String, val name: String, val description: String)

/** A plan file's screen, told apart by its serial name as the quiz file's graphs tell theirs (HealthCodes' serializer). */
@Suppress("UNCHECKED_CAST")
object PlanScreenSerializer : KSerializer<HealthCodes> by (HealthCodes.Companion.serializer() as KSerializer<HealthCodes>)
