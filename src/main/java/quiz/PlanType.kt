package quiz

/** The product lines whose quiz resources the app downloads, each into a folder of its own. */
enum class PlanType { AURORA, TITAN, HARVEST }
