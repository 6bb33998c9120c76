package navigation

/** Where the quiz stands: its graphs and the place of the screen on show. */
sealed interface NavigationInfo {
    /** A graph of the quiz: its [id] and the number of its screens, [elements]. */
    data class GraphIdInfo(val id: String, val elements: Int) : NavigationInfo

    /** The screen on show: its graph's index among the graphs, and its index in that graph. */
    data class ScreenNavigationInfo(val graphIndex: Int, val indexInGraph: Int) : NavigationInfo
}
