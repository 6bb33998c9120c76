package theme

/** The quiz file's theme (app.graph.QuizFullFlowSerializableModel.theme), under the name the quiz flow's model uses. */
typealias PlanTheme = app.project.ProjectType
