package n00

/**
 * A quiz screen's place in the quiz: the index of its graph and its index in that graph (the quiz
 * flow's screen navigation info, as its navigation and the project keep it).
 */
typealias ResponseMeta = navigation.NavigationInfo.ScreenNavigationInfo
