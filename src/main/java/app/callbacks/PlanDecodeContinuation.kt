/*
 * Turns a JSON plan string into the in-app ProjectDetails model in two stages: the serializer held
 * by the PlanStore decodes the text into a PlanDto, and then each part of that DTO is rebuilt as
 * its matching model type. Graphs and their screens, components, navigation entries, graph info
 * and phases are each mapped in the order, or under the keys, that the DTO gives them. Screens
 * split into configurable and specific kinds, and specific screens also pick a screen type and
 * optional parameters by runtime class. Decoding errors and unrecognized subtypes are thrown out
 * of invoke, so a caller gets either a complete ProjectDetails or an exception.
 */
package app.callbacks

import app.answer.AnswerOption
import app.component.ImageComponentModel
import app.component.OptionModel
import app.component.SourceModel
import app.component.TextComponentModel
import app.conversion.toConditionModel
import app.conversion.toTextValue
import app.flow.GraphModel
import app.graph.PlanDto
import app.images.ConditionalImageMapper
import app.mapper.ElementMapper
import app.model.ImageComponent
import app.model.TextComponent
import app.model.element.ConditionalString
import app.model.element.ConditionalStringMapping
import app.plan.PlanKind
import app.project.GraphInfo
import app.project.ProgramInfo
import app.project.ProjectDetails
import app.project.ProjectType
import app.project.ScreenNavigationInfo
import app.resolver.AnswerResolver
import app.resources.StringResources
import app.screen2.ConfigurableScreenModel
import app.screen2.HAGraphScreen
import app.screen2.HAGenerateScreen
import app.screen2.HANotificationScreen
import app.screen2.HAPhaseInfoScreen
import app.screen2.HAResultScreen
import app.screen2.HAResultScreenParams
import app.screen2.HATargetAreaScreen
import app.screen2.MMBmiScreen
import app.screen2.MMBmiScreenParams
import app.screen2.MMFinalScreen
import app.screen2.MMFinalScreenParams
import app.screen2.MMGenerateScreen
import app.screen2.MMHalfwayScreen
import app.screen2.MMHalfwayScreenParams
import app.screen2.MMNotificationScreen
import app.screen2.MMTargetAreaScreen
import app.screen2.MMTargetAreaScreenParams
import app.screen2.SpecificScreenModel
import app.screen2.UMGenerateScreen
import app.screen2.UMNotificationScreen
import app.screens.ConfigurableScreenSerializedModel
import app.screens.HAGenerate
import app.screens.HAGraph
import app.screens.HANotification
import app.screens.HAPhaseInfo
import app.screens.HAResult
import app.screens.HAResult2
import app.screens.HATargetArea
import app.screens.MMBmi
import app.screens.MMBmi2
import app.screens.MMFinal
import app.screens.MMFinal2
import app.screens.MMGenerate
import app.screens.MMHalfway
import app.screens.MMHalfway2
import app.screens.MMNotification
import app.screens.MMTargetArea
import app.screens.MMTargetArea2
import app.screens.SpecificScreenSerializedModel
import app.screens.UMGenerate
import app.screens.UMNotification

/**
 * Holds one JSON payload together with the store whose serializer reads it. Each call to invoke
 * decodes the same text again, because the decoded DTO is not kept in a field.
 */
class PlanDecodeContinuation(
    private val source: PlanStore,
    private val json: String,
) {
    /**
     * Builds the result as one nested constructor expression with no try or catch. A failure at
     * any depth, whether in decoding or in any mapper, therefore leaves no partly built
     * ProjectDetails and reaches the caller unchanged.
     */
    suspend fun invoke(): ProjectDetails {
        // this line may throw an exception
        val dto: PlanDto = source.serializer.decodeFromString(PlanDto.serializer(), json)

        // This when is used as a value and has no else branch, so it compiles only while these
        // four entries cover every PlanKind. Adding a kind makes the compiler demand a new branch
        // here, rather than the code failing at run time.
        val projectType = when (dto.kind) {
            // Each plan kind maps to its own project type and no two kinds share one, so the
            // original kind can still be told apart after conversion.
            PlanKind.SYLALIO -> ProjectType.Sylalio
            PlanKind.SYLALIO_LIGHT -> ProjectType.SylalioLight
            PlanKind.UNIMEAL -> ProjectType.Unimeal
            PlanKind.MAD_MUSCLES -> ProjectType.MadMuscles
        }
        // Nullable parts stay null, as program does when the DTO has none. Lists keep their order
        // through map, so graph n and screen m here match graph n and screen m in the JSON. The
        // components map keeps its keys through mapValues. Its inner when has no else branch, so
        // it compiles only because the ImageComponent and TextComponent checks cover every
        // possible component type. Each component gets a SourceModel built from its source id and
        // name, and only text components carry options.
        return ProjectDetails(
            name = dto.name,
            type = projectType,
            id = dto.id,
            program = dto.program?.let { ProgramInfo(it.id, it.name) },
            graphs = dto.graphs.map { graph ->
                GraphModel(
                    name = graph.name,
                    id = graph.id,
                    screens = graph.screens.map { screen ->
                        when (screen) {
                            is ConfigurableScreenSerializedModel -> ConfigurableScreenModel(
                                id = screen.id,
                                name = screen.name,
                                skipBackStack = screen.skipBackStack,
                                analyticsAppear = screen.analyticsAppear,
                                autoNext = screen.autoNext,
                                autoTransitionDelay = screen.autoTransitionDelay,
                                showProgress = screen.showProgress,
                                showBackButton = screen.showBackButton,
                                showSteps = screen.showSteps,
                                isStartDestination = screen.isStartDestination,
                                graphId = screen.graphId,
                                backgroundImage = screen.backgroundImage?.let(
                                    ElementMapper::toImageElement
                                ),
                                backgroundColor = screen.backgroundColor?.let(
                                    StringResources::toColor
                                ),
                                content = screen.content.map(ElementMapper::toElement),
                                padding = AnswerResolver.toPaddings(screen.padding),
                                bottomContent = screen.bottomContent.map(ElementMapper::toElement),
                                bottomContentPadding = AnswerResolver.toPaddings(
                                    screen.bottomContentPadding
                                ),
                            )

                            is SpecificScreenSerializedModel -> {
                                // The thirteen shared screen fields are copied exactly as in the
                                // configurable branch, so both lists must be edited together to
                                // keep the two screen kinds alike. type is chosen from the class
                                // of screenType: for example, an MMBmi value gives MMBmiScreen,
                                // and any class outside the fourteen listed ends in
                                // NoWhenBranchMatchedException. type and screenParams are picked
                                // by separate when blocks, so whatever pairing the DTO holds is
                                // carried over with no check that the two belong together.
                                SpecificScreenModel(
                                    id = screen.id,
                                    name = screen.name,
                                    skipBackStack = screen.skipBackStack,
                                    analyticsAppear = screen.analyticsAppear,
                                    autoNext = screen.autoNext,
                                    autoTransitionDelay = screen.autoTransitionDelay,
                                    showProgress = screen.showProgress,
                                    showBackButton = screen.showBackButton,
                                    showSteps = screen.showSteps,
                                    isStartDestination = screen.isStartDestination,
                                    graphId = screen.graphId,
                                    backgroundImage = screen.backgroundImage?.let(
                                        ElementMapper::toImageElement
                                    ),
                                    backgroundColor = screen.backgroundColor?.let(
                                        StringResources::toColor
                                    ),
                                    type = when (screen.screenType) {
                                        is HAGenerate -> HAGenerateScreen
                                        is MMBmi -> MMBmiScreen
                                        is MMHalfway -> MMHalfwayScreen
                                        is MMFinal -> MMFinalScreen
                                        is MMGenerate -> MMGenerateScreen
                                        is HANotification -> HANotificationScreen
                                        is HAGraph -> HAGraphScreen
                                        is HAPhaseInfo -> HAPhaseInfoScreen
                                        is HAResult -> HAResultScreen
                                        is HATargetArea -> HATargetAreaScreen
                                        is UMNotification -> UMNotificationScreen
                                        is UMGenerate -> UMGenerateScreen
                                        is MMNotification -> MMNotificationScreen
                                        is MMTargetArea -> MMTargetAreaScreen
                                        else -> throw NoWhenBranchMatchedException()
                                    },
                                    screenParams = when (screen.screenParams) {
                                        // A screen without parameters keeps null, five parameter
                                        // classes are converted, and any other class throws
                                        // NoWhenBranchMatchedException. Optional images go through
                                        // ConditionalImageMapper and the MMFinal2 title goes
                                        // through toTextValue, with null left as null.
                                        // isLoseWeightGraph and imageUrl are passed through
                                        // unchanged. For HAResult2, the title is rebuilt as a
                                        // ConditionalString: its condition goes through
                                        // toConditionModel, and each mapping becomes a
                                        // ConditionalStringMapping in the same order. A title with
                                        // three mappings thus gives three, and a null
                                        // conditionValue or textValue stays null. The repeated
                                        // screen.screenParams reads rely on the smart cast from
                                        // each is check, which Kotlin allows only for a stable
                                        // property.
                                        null -> null
                                        is MMFinal2 ->
                                            MMFinalScreenParams(
                                                backImage = screen.screenParams.backImage?.let(
                                                    ConditionalImageMapper::toConditionalImage
                                                ),
                                                frontImage = screen.screenParams.frontImage?.let(
                                                    ConditionalImageMapper::toConditionalImage
                                                ),
                                                title = screen.screenParams.title?.let(
                                                    ::toTextValue
                                                ),
                                                isLoseWeightGraph = screen.screenParams.isLoseWeightGraph,
                                            )

                                        is MMBmi2 ->
                                            MMBmiScreenParams(
                                                image = screen.screenParams.image?.let(
                                                    ConditionalImageMapper::toConditionalImage
                                                ),
                                            )

                                        is MMHalfway2 ->
                                            MMHalfwayScreenParams(
                                                backImage = screen.screenParams.backImage?.let(
                                                    ConditionalImageMapper::toConditionalImage
                                                ),
                                                frontImage = screen.screenParams.frontImage?.let(
                                                    ConditionalImageMapper::toConditionalImage
                                                ),
                                            )

                                        is HAResult2 ->
                                            HAResultScreenParams(
                                                title = screen.screenParams.title?.let { model ->
                                                    ConditionalString(
                                                        condition = model.condition?.let(
                                                            ::toConditionModel
                                                        ),
                                                        stringMappings = model.stringMappings.map { mapping ->
                                                            ConditionalStringMapping(
                                                                conditionValue = mapping.conditionValue?.let(
                                                                    StringResources::toConditionValue
                                                                ),
                                                                textValue = mapping.textValue?.let(
                                                                    ::toTextValue
                                                                ),
                                                            )
                                                        }
                                                    )
                                                }
                                            )

                                        is MMTargetArea2 ->
                                            MMTargetAreaScreenParams(
                                                imageUrl = screen.screenParams.imageUrl,
                                            )

                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                )
                            }

                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                )
            },
            components = dto.components.mapValues { components ->
                components.value.map { component ->
                    when (component) {
                        is ImageComponent -> ImageComponentModel(
                            id = component.id,
                            name = component.name,
                            quizId = component.quizId,
                            source = SourceModel(component.source.id, component.source.name)
                        )

                        is TextComponent -> TextComponentModel(
                            id = component.id,
                            name = component.name,
                            quizId = component.quizId,
                            source = SourceModel(component.source.id, component.source.name),
                            options = component.options.map { option ->
                                OptionModel(
                                    id = option.id,
                                    name = option.name,
                                )
                            }
                        )
                    }
                }
            },
            screenNavigation = dto.screenNavigation.mapValues {
                // Keys are kept by mapValues, and each value is rebuilt from graphIndex and
                // indexInGraph passed by position, so their order must match the
                // ScreenNavigationInfo constructor. An entry "a" holding graphIndex 1 and
                // indexInGraph 3 becomes "a" mapped to ScreenNavigationInfo(1, 3). An empty map in
                // the DTO gives an empty map here.
                ScreenNavigationInfo(
                    it.value.graphIndex,
                    it.value.indexInGraph
                )
            },
            graphInfo = dto.graphInfo.mapValues {
                // Built the same way as the navigation entries, with order and elements passed by
                // position into GraphInfo. After it, each phase becomes an AnswerOption in list
                // order, with the phase's name stored as the option's title and its id and
                // description kept.
                GraphInfo(
                    it.value.order,
                    it.value.elements,
                )
            },
            phases = dto.phases.map { phase ->
                AnswerOption(
                    id = phase.id,
                    title = phase.name,
                    description = phase.description,
                )
            },
        )
    }
}
