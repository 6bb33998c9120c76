/*
 * Loads a quiz project, either from preloaded details or from a JSON file run through the model's
 * parser, and copies it into the model: the project type, title, navigation metadata, loading
 * states sorted by order, screens by id, actions and scores. Each map is cleared before it is
 * filled, so a reload replaces earlier entries instead of merging with them. The loader finishes
 * by publishing the start screen as the first UI state.
 */
package app.quiz.screen

import app.log.Logger
import app.project.ProjectType
import app.quiz.data.ProjectDetails
import app.quiz.data.ResponseMeta
import app.quiz.state.QuizUiState
import app.screen2.ScreenModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.io.buffered
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem
import kotlinx.io.readByteArray

internal suspend fun CoroutineScope.quizLoader(
    model: QuizFlowScreenModel,
    quizName: String?,
    details: ProjectDetails?
) {
    // Without preloaded details the quiz file is read; on any failure the default quiz file is used instead.
    val projectProto = details ?: runCatching {
        // The name is chosen in this order: quizName, then the stored name if it is non-empty,
        // then "default". For example, a null quizName with a stored "" opens default.json.
        val fileName = quizName ?: model.quizNameRepository.loadQuizName().takeIf { it.isNotEmpty() } ?: "default"
        Logger.debugLazy { "Opening quiz $fileName" }
        val decryptedString = SystemFileSystem.source(Path(model.storage.quizDirectory(), "$fileName.json"))
            .buffered()
            .readByteArray()
            .decodeToString()
        model.quizParser.parse(decryptedString)
    }.getOrElse { error ->
        Logger.error("Can't open quiz - opening default", error)
        // This read of default.json sits outside runCatching, so if it is missing or cannot be
        // parsed, the error propagates out of the loader.
        val defaultString = SystemFileSystem.source(Path(model.storage.quizDirectory(), "default.json"))
            .buffered()
            .readByteArray()
            .decodeToString()
        model.quizParser.parse(defaultString)
    }

    // The type is mapped by its position: ordinals 0 to 3 select the four project types in that
    // order, and any higher ordinal throws.
    val currentStep = when (projectProto.type.ordinal) {
        0 -> ProjectType.Sylalio
        1 -> ProjectType.SylalioLight
        2 -> ProjectType.MadMuscles
        3 -> ProjectType.Unimeal
        else -> throw NoWhenBranchMatchedException()
    }
    model.projectType = currentStep
    model.quizTitle.update(projectProto.name)
    model.responseMetaByScreen = projectProto.screenNavigation
    val responseStates = projectProto.graphInfo.values
    val sortedResponses = responseStates.sortedBy { it.order }
    model.loadingState.update(sortedResponses)
    val questionVariants = projectProto.graphs
    val questions = questionVariants.map { it.screens }
    // The engine runs its own screen kinds: a project's other screens (a plan file's configurable and
    // specific ones) fail the load here.
    val flatQuestions = questions.flatten().map { it as ScreenModel }
    val questionsMap = flatQuestions.associateBy { it.id }
    model.questionsById.clear()
    model.questionsById.putAll(questionsMap)
    model.actionsByScreen.clear()
    model.actionsByScreen.putAll(projectProto.actions)
    model.scoreCache.clear()
    val scoreCache = projectProto.scores
    val scoresById = scoreCache.groupBy { it.questionId }
    // Only the first score for each question id is kept. For example, two entries for q1 with
    // values 3 and 5 cache 3.
    model.scoreCache.putAll(scoresById.mapValues { it.value.first().value })
    // The project must define a start, and its question id must name one of the loaded screens;
    // otherwise the load throws.
    val progressState = projectProto.start!!
    val currentQuestionId = progressState.questionId
    val firstQuestion = model.questionsById[currentQuestionId]
        ?: throw IllegalArgumentException("Required value was null.")
    // The first flag is false here, while a back step in resetAndDispatch publishes true. A screen
    // with no navigation entry gets ResponseMeta(0, 0).
    model.publishState(
        QuizUiState(false, firstQuestion, model.responseMetaByScreen[firstQuestion.id] ?: ResponseMeta(0, 0))
    )
}
