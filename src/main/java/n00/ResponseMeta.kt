package n00

/**
 * A quiz screen's place in the quiz: the index of its graph and its index in that graph (the quiz
 * file's screen navigation info).
 */
typealias ResponseMeta = app.graph.ScreenNavigationInfoSerializableModel
